// Stand-in for the AndroidX data binding runtime (not served here): the BR ids of the binding adapters library, which has only _all.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
