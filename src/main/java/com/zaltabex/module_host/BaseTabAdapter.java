package com.zaltabex.module_host;

/**
 * Tab adapter type MainActivity keeps a field of; the pages are driven by its ViewPager2 adapter.
 */
public class BaseTabAdapter {
}
