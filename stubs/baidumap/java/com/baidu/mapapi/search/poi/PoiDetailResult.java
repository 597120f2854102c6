package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu search SDK's PoiDetailResult; the stand-in's PoiSearch never produces one. */
public class PoiDetailResult extends SearchResult {
}
