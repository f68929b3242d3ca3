// Stand-in for BarragePhoto (com.orient.tea.barragephoto, not served by the registry here): an item the barrage shows; its type goes to the view holder factory.
package com.orient.tea.barragephoto.model;

public interface DataSource {
    int getType();
}
