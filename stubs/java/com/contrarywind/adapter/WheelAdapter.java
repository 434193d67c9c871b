// Stand-in for wheelview (com.contrarywind:wheelview), not the library.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
