/*
 * Binds wish-list rows with a selection toggle, a quantity editor and a delete icon that shows
 * only in edit style. The full convert clamps the quantity to its bounds (a fixed count, the
 * restJoinNum cap, an optional minimum), colours the plus and minus buttons to show whether they
 * can act, and wires listeners that change the bean directly. Changes are redrawn through
 * notifyItemChanged with string payloads, which the payload convert handles by touching only the
 * affected views. The text watcher is attached only while the quantity field has focus and is kept
 * in a view tag so the next bind can detach it, and SelectListener hears of selection and quantity
 * changes.
 */
package com.garberel.dianshang.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.databinding.ItemShoppingCartBinding;
import com.garberel.dianshang.help.WishHelp;
import com.garberel.dianshang.ui.view.MyEditText;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShoppingCartAdapter extends BaseQuickAdapter<WishListBean, BaseDataBindingHolder<ItemShoppingCartBinding>> {
    private static String TAG = "ShoppingCartAdapter";
    /**
     * Payload that makes the partial bind recolour plus and minus and rewrite the quantity text
     * from the bean.
     */
    public static final String KEY_NUMBER = "number";
    public static final String KEY_NUMBER_0 = "number0";
    /**
     * Payload that moves focus to the title, which ends quantity editing.
     */
    public static final String KEY_ET = "edittext";
    /**
     * Payload that redraws only the selection icon.
     */
    private static final String KEY_SEIECTED = "seiected";
    /**
     * Receiver of selection and quantity changes; may be null, and each call site checks for that.
     */
    private SelectListener mSelectListener;
    /**
     * Edit style: true shows the delete icons, blocks plus and minus, and lets any row be selected
     * whatever its cartStatus.
     */
    private boolean style;

    public ShoppingCartAdapter() {
        super(R.layout.item_shopping_cart);
        // These ids let the delete icon and the quantity field report clicks through the library's
        // child click listener, which the adapter's owner sets.
        addChildClickViewIds(R.id.iv_delete, R.id.tv_number);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemShoppingCartBinding> helper, WishListBean item) {
        ItemShoppingCartBinding dataBinding = helper.getDataBinding();
        Log.d(TAG, "convert: " + item.isSelected());
        if (dataBinding != null) {
            dataBinding.setData(item);
            // A recycled row still carries the watcher for the item it showed before; it is read
            // from the view tag and removed first, or it would keep writing into that old bean.
            Object oldWatcher = dataBinding.tvNumberShoppingCart.getTag(R.id.tv_number);
            if (oldWatcher instanceof TextWatcher) {
                dataBinding.tvNumberShoppingCart.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // The quantity is first capped at restJoinNum, e.g. 8 with 5 left becomes 5. A fixed
            // count then overrides the cap and greys both buttons; otherwise minus greys at 1 or
            // less and plus greys at the cap.
            if (item.getNumber() > item.getRestJoinNum()) {
                item.setNumber(item.getRestJoinNum());
            }
            //按键
            if (item.isFixNum()) {
                item.setNumber(item.getFixNum());
                dataBinding.tvNumberShoppingCart.setText(String.valueOf(item.getNumber()));
                dataBinding.ivAddShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                dataBinding.ivCutShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
            } else {
                dataBinding.ivCutShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));
                dataBinding.ivAddShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));
                if (item.getNumber() <= 1) {
                    dataBinding.ivCutShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                }
                if (item.getNumber() >= item.getRestJoinNum()) {
                    dataBinding.ivAddShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                }
            }
            //输入框
            if (item.isFixNum()) {
                dataBinding.tvNumberShoppingCart.setEnabled(false);
            } else {
                dataBinding.tvNumberShoppingCart.setEnabled(true);
                dataBinding.tvNumberShoppingCart.setInputType(InputType.TYPE_CLASS_PHONE);
            }

            // The minimum is applied after the cap, so it wins when they clash; e.g. minNum 3 with
            // quantity 2 sets 3 and greys minus.
            if (item.getIsMinNum() == 1) {
                if (item.getNumber() > item.getMinNum()) {
                    item.setNumber(item.getNumber());
                } else {
                    item.setNumber(item.getMinNum());
                    dataBinding.ivCutShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                }
            }
            // The text is written before any watcher is attached below, so setting it here does
            // not run the quantity logic.
            dataBinding.tvNumberShoppingCart.setText(String.valueOf(item.getNumber()));
            dataBinding.ivSelectedShoppingCart.setImageResource(item.isSelected() ? R.drawable.ic_logistics_index : R.drawable.ic_radio_button_unchecked_black_24dp);
            dataBinding.tvTitleShoppingCart.setText(item.getGoodsName());
            dataBinding.ivDeleteShoppingCart.setVisibility(style ? View.VISIBLE : View.GONE);
            dataBinding.progressViewHorizontalShoppingCart.setProgress((float) item.getJoinProgress() * 100);

            //输入监听
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (item.isFixNum()) {
                        item.setNumber(item.getFixNum());
                        WishHelp.upData(item);
                        dataBinding.setData(item);
                        return;
                    }
                    String s1 = s.toString().trim();
                    if ("0".equals(s1)) {
                        if (item.getIsMinNum() == 1) {
                            item.setNumber(item.getMinNum());
                        } else {
                            item.setNumber(1);
                        }
                        notifyItemChanged(helper.getAdapterPosition(), KEY_NUMBER);
                    } else {
                        // The trimmed text goes through MyUtils.onPatternNumber before parsing; if
                        // anything throws, the quantity stays unchanged but the listener is still
                        // called. Above the cap the quantity is capped and the text rewritten;
                        // below a minimum it is raised without rewriting the text; text other than
                        // "0" that still parses to 0 becomes 1 with a toast.
                        try {
                            int number = Integer.valueOf(MyUtils.onPatternNumber(s1));
                            if (number > item.getRestJoinNum()) {//大于最大值
                                item.setNumber(item.getRestJoinNum());
                                notifyItemChanged(helper.getAdapterPosition(), KEY_NUMBER);
                            } else {
                                if (item.getIsMinNum() == 1 && number < item.getMinNum()) {
                                    item.setNumber(item.getMinNum());
                                } else if (number == 0) {
                                    item.setNumber(1);
                                    ToastUtils.showToast(getContext(), "最低数量为1");
                                } else {
                                    item.setNumber(number);
                                    dataBinding.ivCutShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));//变色
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    // Reached for every non-fixed edit, including ones that left the quantity
                    // unchanged.
                    if (mSelectListener != null) {
                        mSelectListener.OnNumberListener(item);
                    }
                    //最大参与值
                    if (item.getIsMinNum() == 1) {
                        if (item.getNumber() <= item.getMinNum()) {
                            dataBinding.ivCutShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                        }
                    } else {
                        if (item.getNumber() <= 1) {
                            dataBinding.ivCutShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                        } else {
                            if (item.getNumber() >= item.getRestJoinNum()) {
                                dataBinding.ivAddShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                            }
                        }
                    }

                }
            };
            // When composing finishes, the KEY_ET payload moves focus to the title, and that focus
            // loss detaches the watcher.
            MyEditText.OnFinishComposingListener finishComposingListener = new MyEditText.OnFinishComposingListener() {
                @Override
                public void finishComposing() {
                    Log.d(TAG, "finishComposing:KEY_ET ");
                    notifyItemChanged(helper.getAdapterPosition(), KEY_ET);
                }
            };

            // The watcher is stored on every bind, attached or not, so the next bind of this view
            // can always remove it. A field already focused at bind time gets it at once, since no
            // focus change will come.
            dataBinding.tvNumberShoppingCart.setTag(R.id.tv_number, textWatcher);
            if (dataBinding.tvNumberShoppingCart.hasFocus()) {
                dataBinding.tvNumberShoppingCart.addTextChangedListener(textWatcher);
                dataBinding.tvNumberShoppingCart.setOnFinishComposingListener(finishComposingListener);
            }
            // Focus gain attaches the watcher and composing listener; focus loss detaches both and
            // recomputes the button colours from the final quantity.
            dataBinding.tvNumberShoppingCart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        dataBinding.tvNumberShoppingCart.addTextChangedListener(textWatcher);
                        dataBinding.tvNumberShoppingCart.setOnFinishComposingListener(finishComposingListener);
                    } else {
                        dataBinding.tvNumberShoppingCart.removeTextChangedListener(textWatcher);
                        dataBinding.tvNumberShoppingCart.setOnFinishComposingListener(null);
                        //最大参与值
                        dataBinding.ivCutShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));
                        dataBinding.ivAddShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));
                        if (item.getNumber() <= 1) {
                            dataBinding.ivCutShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                        } else if (item.getIsMinNum() == 1 && item.getNumber() <= item.getMinNum()) {
                            dataBinding.ivCutShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                        }
                        if (item.getNumber() >= item.getRestJoinNum()) {
                            dataBinding.ivAddShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                        }
                    }
                }
            });
            //加减按钮
            dataBinding.ivAddShoppingCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isFixNum()) {
                        return;
                    }
                    // Plus adds one only below the cap, outside edit style and when cartStatus is
                    // not 1; the adapter position is read at click time, so it follows moves.
                    if (item.getNumber() < item.getRestJoinNum()) {
                        if (!style && item.getCartStatus() != 1) {
                            item.setNumber(item.getNumber() + 1);
                            notifyItemChanged(helper.getAdapterPosition(), KEY_NUMBER);
                            if (mSelectListener != null) {
                                mSelectListener.OnNumberListener(item);
                            }
                        }
                    }
                }
            });
            dataBinding.ivCutShoppingCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isFixNum()) {
                        return;
                    }
                    // Minus stops at 1 and, with a minimum, at minNum, e.g. minNum 3 with quantity
                    // 3 does nothing; it has the same style and cartStatus guard as plus.
                    if (item.getNumber() > 1 && (item.getIsMinNum() != 1 || item.getNumber() > item.getMinNum())) {
                        if (!style && item.getCartStatus() != 1) {
                            item.setNumber(item.getNumber() - 1);
                            notifyItemChanged(helper.getAdapterPosition(), KEY_NUMBER);
                            if (mSelectListener != null) {
                                mSelectListener.OnNumberListener(item);
                            }
                        }
                    }
                }
            });
            dataBinding.ivSelectedShoppingCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows with cartStatus 1 cannot be toggled outside edit style; in edit style
                    // any row can, and only the icon is redrawn.
                    if (item.getCartStatus() == 1 && !style) {

                    } else {
                        item.setSelected(!item.isSelected());
                        notifyItemChanged(helper.getAdapterPosition(), KEY_SEIECTED);
                        if (mSelectListener != null) {
                            mSelectListener.OnSelectListener();
                        }
                    }

                }
            });

        }
    }

    /**
     * Partial bind; super is not called, so payloads other than the three keys change nothing.
     * Under KEY_NUMBER, setting the text while the field is focused runs the attached watcher
     * again on the new value, and the cursor is then moved to the end so typing carries on after
     * it.
     */
    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemShoppingCartBinding> helper, WishListBean item,
                        @NotNull List<?> payloads) {
        for (Object o : payloads) {
            Log.d(TAG, "convert: " + o);
            if (o instanceof String && o.equals(KEY_SEIECTED)) {
                ItemShoppingCartBinding dataBinding = helper.getDataBinding();
                if (dataBinding != null) {
                    dataBinding.ivSelectedShoppingCart.setImageResource(item.isSelected() ? R.drawable.ic_logistics_index : R.drawable.ic_radio_button_unchecked_black_24dp);
                }
            } else if (o instanceof String && o.equals(KEY_NUMBER)) {
                ItemShoppingCartBinding dataBinding = helper.getDataBinding();
                if (dataBinding != null) {
                    //最大参与值
                    dataBinding.ivCutShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));
                    dataBinding.ivAddShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));
                    if (item.getNumber() <= 1) {
                        dataBinding.ivCutShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                    } else if (item.getIsMinNum() == 1 && item.getNumber() <= item.getMinNum()) {
                        dataBinding.ivCutShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                    }
                    if (item.getNumber() >= item.getRestJoinNum()) {
                        dataBinding.ivAddShoppingCart.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                    }
                    Log.d(TAG, "convert:KEY_NUMBER " + item.getNumber());

                    dataBinding.tvNumberShoppingCart.setText(String.valueOf(item.getNumber()));
                    //光标移到末尾
                    if (dataBinding.tvNumberShoppingCart.hasFocus()) {
                        Editable text = dataBinding.tvNumberShoppingCart.getText();
                        if (text instanceof Spannable) {
                            Spannable spanText = text;
                            Selection.setSelection(spanText, text.length());
                        }
                    }
                }
            } else if (o instanceof String && o.equals(KEY_ET)) {
                ItemShoppingCartBinding dataBinding = helper.getDataBinding();
                //焦点移到标题
                dataBinding.tvTitleShoppingCart.setFocusable(true);
                dataBinding.tvTitleShoppingCart.setFocusableInTouchMode(true);
                dataBinding.tvTitleShoppingCart.requestFocus();
            }
        }

    }

    public void setSelectListener(SelectListener selectListener) {
        mSelectListener = selectListener;
    }

    /**
     * Every row gets a full rebind so delete icons and button guards follow the new style.
     */
    public void setStyle(boolean style) {
        this.style = style;
        notifyDataSetChanged();
    }

    /**
     * OnSelectListener fires after a row's selection flips; OnNumberListener receives the bean
     * after an edit or a plus or minus step, which may have changed its quantity.
     */
    public interface SelectListener {
        void OnSelectListener();

        void OnNumberListener(WishListBean wishListBean);
    }

}
