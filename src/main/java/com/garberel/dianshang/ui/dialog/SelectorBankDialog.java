/*
 * Shows a dialog at the bottom of the screen that lists bank names in a RecyclerView. Callers
 * chain setStringList, setTitle and setSelectorListener. onCreateDialog reads those fields, so
 * they must be set before the dialog is created. Each row shows getBankName in the platform's
 * simple_list_item_1 layout. A tap passes the bean and its index to the listener and then
 * dismisses.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.interfaces.SelectorListener;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BankTypeBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Bottom list of the banks a card can be added for. A tap hands the bank and its position to the
 * listener and closes the dialog.
 */
public class SelectorBankDialog extends DialogFragment {
    /**
     * Starts empty, so the adapter has a list even when setStringList is never called.
     */
    private List<BankTypeBean> mList = new ArrayList<>();
    private String mTitle;
    private SelectorListener<BankTypeBean> mListener;

    /**
     * A null list shows an empty dialog.
     */
    public SelectorBankDialog setStringList(List<BankTypeBean> list) {
        // The caller's list is kept by reference, and the tap handler indexes into it.
        mList = list == null ? new ArrayList<>() : list;
        return this;
    }

    /**
     * A null title leaves the title view empty.
     */
    public SelectorBankDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * Optional. Without a listener, a tap only dismisses.
     */
    public SelectorBankDialog setSelectorListener(SelectorListener<BankTypeBean> listener) {
        mListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_selector_bank);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(mTitle);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built with mList as it stands at creation. A later setStringList assigns a new field
        // value that this adapter does not see.
        BaseQuickAdapter<BankTypeBean, BaseViewHolder> adapter = new BaseQuickAdapter<BankTypeBean, BaseViewHolder>(android.R.layout.simple_list_item_1, mList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, BankTypeBean bankTypeBean) {
                holder.setText(android.R.id.text1, bankTypeBean.getBankName());
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mListener != null) {
                    // Looks up the bean in mList by the tapped position, which is the list handed
                    // to the adapter.
                    mListener.onListener(mList.get(position), position);
                }
                // Dismisses even when no listener is set.
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        // Bottom gravity with a MATCH_PARENT width makes the dialog span the lower edge. A
        // WRAP_CONTENT height keeps the dialog short when the bank list is short.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
