/*
 * Car tab fragment tied to an empty CarPresenter. It inflates its layout through view binding. Its
 * data, event and loading hooks do nothing, and its status bar hooks return false and 0.
 */
package com.solbetro.exeedlife.car;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.car.interfaces.ICarView;
import com.solbetro.exeedlife.databinding.FragmentCarBinding;

public class CarFragment extends BaseFragment<CarPresenter, MainActivity> implements ICarView{

    private FragmentCarBinding mBinding;

    public static CarFragment newFragment(){
        return new CarFragment();
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {

        // attachToRoot is false because the fragment host adds the returned root to the container
        // itself.
        mBinding = FragmentCarBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    /**初始化数据**/
    @Override
    public void initData() {

    }

    /**绑定控件**/
    @Override
    public void initEvent() {

    }

    @Override
    public CarPresenter createP() {
        return new CarPresenter();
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

    @Override
    public void onDataLoading() {

    }
}
