/*
 * Shows a bound layout with no presenter, no data and no events; all of its lifecycle hooks are
 * empty.
 */
package com.solbetro.exeedlife.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.databinding.FragmentTestBinding;

public class TestFragment extends BaseFragment {
    private FragmentTestBinding mBinding;

    public static TestFragment newFragment() {
        return new TestFragment();
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentTestBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * Returns null, so this fragment has no presenter to call.
     */
    @Override
    public BasePresenter createP() {
        return null;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    /**
     * Returns true, where OrderListFragment returns false.
     */
    @Override
    public boolean noSetStatusBar() {
        return true;
    }

    @Override
    public void onDataLoading() {

    }
}
