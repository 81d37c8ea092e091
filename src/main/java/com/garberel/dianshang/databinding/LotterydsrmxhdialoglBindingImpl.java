/*
 * Connects the views of a layout to typed fields without evaluating any data expressions. A static
 * table gives each view id a slot. The base library's mapBindings then walks the inflated tree
 * into an 87-slot array, and the private constructor casts those slots into the superclass fields
 * and keeps the root separately. Rebinding is tracked with one dirty-flag word guarded by this
 * object's lock. invalidateAll raises the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class LotterydsrmxhdialoglBindingImpl extends LotterydsrmxhdialoglBinding {

    /**
     * No included layouts are described, so mapBindings creates no nested bindings for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 to 86 with no gaps and no repeats.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads and only read afterwards, by mapBindings in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptlistRel, 1);
        sViewsWithIds.put(R.id.topNumMore, 2);
        sViewsWithIds.put(R.id.goodiv, 3);
        sViewsWithIds.put(R.id.goodname, 4);
        sViewsWithIds.put(R.id.goodsynum, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.netScrollview, 7);
        sViewsWithIds.put(R.id.selectfsRal, 8);
        sViewsWithIds.put(R.id.selectfsTv, 9);
        sViewsWithIds.put(R.id.selectfs_recycler, 10);
        sViewsWithIds.put(R.id.xhfs_bootom, 11);
        sViewsWithIds.put(R.id.selectRal, 12);
        sViewsWithIds.put(R.id.selectTv, 13);
        sViewsWithIds.put(R.id.select_recycler, 14);
        sViewsWithIds.put(R.id.zzxhRal, 15);
        sViewsWithIds.put(R.id.zzxhTv, 16);
        sViewsWithIds.put(R.id.zzxh_recycler, 17);
        sViewsWithIds.put(R.id.qdxzRal, 18);
        sViewsWithIds.put(R.id.qdxzTv, 19);
        sViewsWithIds.put(R.id.qdxz_recycler, 20);
        sViewsWithIds.put(R.id.zdyqdRal, 21);
        sViewsWithIds.put(R.id.zdyqd_startTv, 22);
        sViewsWithIds.put(R.id.zdyqd_start, 23);
        sViewsWithIds.put(R.id.zdyqd_startLay, 24);
        // The pickers with ids Snum1 to Snum8 take consecutive slots 25 to 32 and reach the
        // superclass in that same order.
        sViewsWithIds.put(R.id.Snum1, 25);
        sViewsWithIds.put(R.id.Snum2, 26);
        sViewsWithIds.put(R.id.Snum3, 27);
        sViewsWithIds.put(R.id.Snum4, 28);
        sViewsWithIds.put(R.id.Snum5, 29);
        sViewsWithIds.put(R.id.Snum6, 30);
        sViewsWithIds.put(R.id.Snum7, 31);
        sViewsWithIds.put(R.id.Snum8, 32);
        sViewsWithIds.put(R.id.zdyqd_endTv, 33);
        sViewsWithIds.put(R.id.zdyqd_end, 34);
        sViewsWithIds.put(R.id.zdyqd_endLay, 35);
        // The pickers with ids Enum1 to Enum8 take slots 36 to 43, yet the constructor passes them
        // before the Snum slots. Argument order therefore follows the superclass parameters, not
        // slot numbers.
        sViewsWithIds.put(R.id.Enum1, 36);
        sViewsWithIds.put(R.id.Enum2, 37);
        sViewsWithIds.put(R.id.Enum3, 38);
        sViewsWithIds.put(R.id.Enum4, 39);
        sViewsWithIds.put(R.id.Enum5, 40);
        sViewsWithIds.put(R.id.Enum6, 41);
        sViewsWithIds.put(R.id.Enum7, 42);
        sViewsWithIds.put(R.id.Enum8, 43);
        sViewsWithIds.put(R.id.zdyhmRal, 44);
        sViewsWithIds.put(R.id.zdyhmTv, 45);
        sViewsWithIds.put(R.id.zdhm, 46);
        sViewsWithIds.put(R.id.zdyhm_Lay1, 47);
        sViewsWithIds.put(R.id.num1, 48);
        sViewsWithIds.put(R.id.num2, 49);
        sViewsWithIds.put(R.id.num3, 50);
        sViewsWithIds.put(R.id.num4, 51);
        sViewsWithIds.put(R.id.num5, 52);
        sViewsWithIds.put(R.id.num6, 53);
        sViewsWithIds.put(R.id.num7, 54);
        sViewsWithIds.put(R.id.num8, 55);
        sViewsWithIds.put(R.id.zdySureTv, 56);
        sViewsWithIds.put(R.id.zdyyxhmRal, 57);
        sViewsWithIds.put(R.id.zdyyxhmTv, 58);
        sViewsWithIds.put(R.id.CloseOpenRal, 59);
        sViewsWithIds.put(R.id.CloseOpenTv, 60);
        sViewsWithIds.put(R.id.zdyyxhmRv, 61);
        sViewsWithIds.put(R.id.buyRal, 62);
        sViewsWithIds.put(R.id.buynemTv, 63);
        sViewsWithIds.put(R.id.lay_number, 64);
        sViewsWithIds.put(R.id.iv_reduce, 65);
        sViewsWithIds.put(R.id.tv_amount, 66);
        sViewsWithIds.put(R.id.edtextnumber1, 67);
        sViewsWithIds.put(R.id.iv_add, 68);
        sViewsWithIds.put(R.id.tsTv, 69);
        sViewsWithIds.put(R.id.dateRal, 70);
        sViewsWithIds.put(R.id.dateTv, 71);
        sViewsWithIds.put(R.id.datewall, 72);
        sViewsWithIds.put(R.id.dateTvdes, 73);
        sViewsWithIds.put(R.id.yxtrcyRal, 74);
        sViewsWithIds.put(R.id.yxtrcyTv, 75);
        sViewsWithIds.put(R.id.yxtrcy_recycler, 76);
        sViewsWithIds.put(R.id.yxtrcyTvdes, 77);
        sViewsWithIds.put(R.id.bootomCjLay, 78);
        sViewsWithIds.put(R.id.nowgetRal, 79);
        sViewsWithIds.put(R.id.syTv, 80);
        sViewsWithIds.put(R.id.nowgetTv, 81);
        sViewsWithIds.put(R.id.nowcjRal, 82);
        sViewsWithIds.put(R.id.iv_addwishRal, 83);
        sViewsWithIds.put(R.id.iv_addwish, 84);
        sViewsWithIds.put(R.id.nowcjTv, 85);
        // closeIv takes the last slot, 86. That slot plus the root in slot 0 is why the array
        // passed to mapBindings has size 87.
        sViewsWithIds.put(R.id.closeIv, 86);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings visits root and its descendants and returns an array of 87 slots. The root sits
     * at slot 0, and each view whose id appears in sViewsWithIds sits at that id's slot. The
     * private constructor below consumes that array.
     */
    public LotterydsrmxhdialoglBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the type the matching superclass parameter expects. For
     * example, the first argument is bindings[59], where the view with id CloseOpenRal was mapped,
     * and closeIv is read from bindings[86]. A slot holding a view of another class fails its cast
     * with ClassCastException. The 0 is the count of observable local fields, which is why
     * onFieldChange has nothing to react to.
     */
    private LotterydsrmxhdialoglBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[36]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[37]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[38]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[39]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[40]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[41]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[42]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[43]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[25]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[26]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[27]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[28]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[29]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[30]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[31]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[32]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (android.view.View) bindings[72]
            , (com.garberel.dianshang.ui.view.MyEditText) bindings[67]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[68]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.TextView) bindings[65]
            , (android.widget.LinearLayout) bindings[64]
            , (android.view.View) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.TextView) bindings[85]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[48]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[49]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[50]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[51]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[52]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[53]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[54]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[55]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[80]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[66]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.TextView) bindings[58]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // The root sits in slot 0, outside the id table, so it is kept in this private field
        // rather than passed to the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag once the views are mapped. setRootTag then attaches this
        // binding to the root, so the library can find the binding from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so the all-ones initial dirty value
        // is replaced with flag 0 and a first rebind is requested.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting the single flag bit, then asks the base class to schedule
     * a rebind. The write is locked because hasPendingBindings and executeBindings read and clear
     * the same word under this lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings zeroes the flags. With no included bindings, the flag
     * word is the only state to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable field exists, so the value is discarded and true is returned for any id and any
     * value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so every change notification is ignored and false tells
     * the caller that nothing needs rebinding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound to the views, so executing only resets the dirty flags.
     * hasPendingBindings then returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
