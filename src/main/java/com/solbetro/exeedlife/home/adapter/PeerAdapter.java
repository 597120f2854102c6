package com.solbetro.exeedlife.home.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.RetinueModel;
import com.solbetro.exeedlife.widget.CustomMoreLayout;

/**
 * Companion rows of the event sign-up form. What the user types into name, phone and ID card is
 * written straight into the row's RetinueModel; the relation field is a child click, and the
 * activity stores the picked relation.
 */
public class PeerAdapter extends BaseQuickAdapter<RetinueModel, BaseViewHolder> {
    public PeerAdapter() {
        super(R.layout.peer_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RetinueModel item) {
        CustomMoreLayout relation = helper.getView(R.id.custom_relation);
        relation.setTv_content(item.getRelationShip() == null ? "" : item.getRelationShip());
        helper.addOnClickListener(R.id.custom_relation);
        bindInput(helper.getView(R.id.et_name), item.getRealName(), new Setter() {
            @Override
            public void set(String value) {
                item.setRealName(value);
            }
        });
        bindInput(helper.getView(R.id.et_phone), item.getPhone(), new Setter() {
            @Override
            public void set(String value) {
                item.setPhone(value);
            }
        });
        bindInput(helper.getView(R.id.et_idCard), item.getIdCard(), new Setter() {
            @Override
            public void set(String value) {
                item.setIdCard(value);
            }
        });
    }

    /**
     * Shows the row's value and writes edits back to this row only. A recycled view drops the
     * watcher of the row it showed before.
     */
    private void bindInput(EditText editText, String value, Setter setter) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setText(value == null ? "" : value);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setter.set(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    private interface Setter {
        void set(String value);
    }
}
