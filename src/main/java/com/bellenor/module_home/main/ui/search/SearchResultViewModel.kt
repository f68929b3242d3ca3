/*
 * Runs one merged search per call to searchData, using mainRepository.mergeSearch inside launchUI,
 * and publishes the response's data to the searchData LiveData, replacing any earlier result.
 */
package com.bellenor.module_home.main.ui.search

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_home.main.model.SearchBean
import com.bellenor.module_home.main.repository.MainRepository

class SearchResultViewModel : BaseViewModel(){
   var mainRepository = MainRepository()

    var searchData = MutableLiveData<SearchBean>()

    fun searchData(keywords:String){
        launchUI {
            val search = mainRepository.mergeSearch(keywords)
            searchData.value = search.data
        }
    }

}
