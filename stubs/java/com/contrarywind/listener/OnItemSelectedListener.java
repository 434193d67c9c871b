// Stand-in for wheelview (com.contrarywind:wheelview), not the library.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
