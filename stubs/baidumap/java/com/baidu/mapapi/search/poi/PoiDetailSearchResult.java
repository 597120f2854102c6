package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu search SDK's PoiDetailSearchResult; the stand-in's PoiSearch never produces one. */
public class PoiDetailSearchResult extends SearchResult {
}
