package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Baidu POI search (the Baidu search servers can't be had here). It searches the
 * small POI data file (see PoiData; read with the context given to SDKInitializer.initialize) and
 * reports a PoiResult to the listener before returning:
 * searchInCity: places whose name, address or city contains the keyword, those of the city first
 * (only those when cityLimit is set); searchNearby: places within the radius of the point whose name,
 * address or city contains the keyword, nearest first. Pages count from 1. No match gives
 * RESULT_NOT_FOUND.
 */
public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null) return false;
        List<PoiInfo> inCity = new ArrayList<>();
        List<PoiInfo> elsewhere = new ArrayList<>();
        for (PoiInfo info : PoiData.places(SDKInitializer.getContext())) {
            if (!matches(info, option.keyword)) continue;
            if (sameCity(info.city, option.city)) {
                inCity.add(info);
            } else if (!option.cityLimit) {
                elsewhere.add(info);
            }
        }
        inCity.addAll(elsewhere);
        deliver(page(inCity, option.pageNum, option.pageCapacity));
        return true;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (destroyed || option == null || option.location == null) return false;
        final LatLng centre = option.location;
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo info : PoiData.places(SDKInitializer.getContext())) {
            if (matches(info, option.keyword) && DistanceUtil.getDistance(centre, info.location) <= option.radius) {
                found.add(info);
            }
        }
        Collections.sort(found, (a, b) -> Double.compare(DistanceUtil.getDistance(centre, a.location),
                DistanceUtil.getDistance(centre, b.location)));
        deliver(page(found, option.pageNum, option.pageCapacity));
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private void deliver(List<PoiInfo> page) {
        if (listener != null) listener.onGetPoiResult(new PoiResult(page));
    }

    private static List<PoiInfo> page(List<PoiInfo> all, int pageNum, int pageCapacity) {
        int size = pageCapacity > 0 ? pageCapacity : 10;
        int from = Math.max(0, pageNum) * size;
        List<PoiInfo> page = new ArrayList<>();
        for (int i = from; i < all.size() && i < from + size; i++) page.add(PoiData.copy(all.get(i)));
        return page;
    }

    private static boolean matches(PoiInfo info, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) return true;
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        return contains(info.name, k) || contains(info.address, k) || contains(info.city, k)
                || (info.city != null && !info.city.isEmpty() && sameCity(info.city, keyword));
    }

    private static boolean contains(String text, String lowerKeyword) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(lowerKeyword);
    }

    /** City names compared without case and without a trailing "市" (city). */
    private static boolean sameCity(String a, String b) {
        if (a == null || b == null) return false;
        return cityKey(a).equals(cityKey(b)) && !cityKey(a).isEmpty();
    }

    private static String cityKey(String city) {
        String c = city.trim().toLowerCase(Locale.ROOT);
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }
}
