// Stands in for the base UI library's DefaultViewPagerAdapter (the library is not in this
// repository). MainActivity only declares a field of this type and never creates one.
package com.zaltabex.libbasecoreui.adapter;

public class DefaultViewPagerAdapter {
}
