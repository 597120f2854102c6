/*
 * Fragment that inflates the same binding and creates the same presenter type as the booking list
 * fragment, through getLayoutView and createP, and is obtained through newFragment. Its status bar
 * hooks return false, false and 0.
 */
package com.solbetro.exeedlife.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.databinding.FragmentCenterCouponBinding;
import com.solbetro.exeedlife.mine.BookDriverTestActivity;
import com.solbetro.exeedlife.mine.adapter.RvBookDriverTestAdapter;
import com.solbetro.exeedlife.mine.bean.BookDriveItem;
import com.solbetro.exeedlife.mine.interfaces.IBookDriverTestView;
import com.solbetro.exeedlife.mine.presenter.BookDriverTestPresenter;

import java.util.ArrayList;
import java.util.List;

public class BookSellerFragment extends BaseFragment<BookDriverTestPresenter, BookDriverTestActivity> implements IBookDriverTestView {

    private FragmentCenterCouponBinding mBinding;
    private RvBookDriverTestAdapter rvBookDriverTestAdapter;
    private List<BookDriveItem> bookDriveItemArrayList = new ArrayList<>();

    /**
     * Takes no arguments and sets no bundle, so each call gives a fresh instance with default
     * state.
     */
    public static BookSellerFragment newFragment() {
        return new BookSellerFragment();
    }

    @Override
    public BookDriverTestPresenter createP() {
        return new BookDriverTestPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false and the root returned, so attaching the view to the
        // container is left to whoever receives it.
        mBinding = FragmentCenterCouponBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDataLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void Success(Object tag) {

    }

    @Override
    public void Fail(String message) {

    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }
}
