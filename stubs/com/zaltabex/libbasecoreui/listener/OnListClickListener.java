// Stands in for the base UI library's list click listener (the library is not in this repository);
// VipPriceAdapter calls it for a tapped row.
package com.zaltabex.libbasecoreui.listener;

public interface OnListClickListener<T> {
    void itemClick(int position, T t);
}
