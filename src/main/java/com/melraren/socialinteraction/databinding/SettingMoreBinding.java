/*
 * Resolves the settings layout into 24 slots, passes the views to SettingBinding, and turns taps
 * on seven row layouts into calls on one ClickListener. Each row gets a PositionClickListener
 * whose source id equals the row's slot index: rowLayoutD in slot 1 reports id 1, and rowLayoutG
 * in slot 7 reports id 7. Bit 0x2 of mDirtyFlags is set by invalidateAll and makes executeBindings
 * attach those listeners. Bit 0x1 is set by setListener and changes no view, because onItemClick
 * reads mListDetailListener at tap time.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;

public class SettingMoreBinding extends SettingBinding implements com.melraren.socialinteraction.listener.PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 8 to 23. Slots 0 to 7 are left out here and hold the root and the seven
     * row layouts.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 8);
        sViewsWithIds.put(R.id.liaotian_one, 9);
        sViewsWithIds.put(R.id.liaotian_two, 10);
        sViewsWithIds.put(R.id.yinsi_one, 11);
        sViewsWithIds.put(R.id.yinsi_two, 12);
        sViewsWithIds.put(R.id.zhanghao_one, 13);
        sViewsWithIds.put(R.id.zhanghao_two, 14);
        sViewsWithIds.put(R.id.qingchu_one, 15);
        sViewsWithIds.put(R.id.qingchu_two, 16);
        sViewsWithIds.put(R.id.tv_cache_arrow, 17);
        sViewsWithIds.put(R.id.heimingdan_one, 18);
        sViewsWithIds.put(R.id.heimingdan_two, 19);
        sViewsWithIds.put(R.id.guanyu_one, 20);
        sViewsWithIds.put(R.id.guanyu_two, 21);
        sViewsWithIds.put(R.id.tuichu_one, 22);
        sViewsWithIds.put(R.id.tuichu_two, 23);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRoot;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SettingMoreBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 24 slots cover indexes 0 to 23; the highest index in sViewsWithIds is tuichu_two at 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private SettingMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the SettingBinding constructor. Each row layout comes from the
        // slot that matches its callback id, for example rowLayoutA from slot 6 and rowLayoutF
        // from slot 2. A local field count of 0 means no observables, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
                , (TextView) bindings[20]
                , (ImageView) bindings[21]
                , (TextView) bindings[18]
                , (ImageView) bindings[19]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[15]
                , (ImageView) bindings[16]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[7]
                , (TitleView) bindings[8]
                , (TextView) bindings[22]
                , (ImageView) bindings[23]
                , (TextView) bindings[17]
                , (TextView) bindings[11]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]
                , (ImageView) bindings[14]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Resets the tags on the seven rows to null once their slots are filled.
        this.rowLayoutA.setTag(null);
        this.rowLayoutB.setTag(null);
        this.rowLayoutC.setTag(null);
        this.rowLayoutD.setTag(null);
        this.rowLayoutE.setTag(null);
        this.rowLayoutF.setTag(null);
        this.rowLayoutG.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        mCallback3 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        mCallback6 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 6);
        mCallback7 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 7);
        mCallback4 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 4);
        mCallback1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        mCallback5 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable ClickListener ListDetailListener) {
        this.mListDetailListener = ListDetailListener;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener listDetailListener = this.mListDetailListener;
        if ((dirtyFlags & 2) != 0) {

            this.rowLayoutA.setOnClickListener(mCallback6);
            this.rowLayoutB.setOnClickListener(mCallback3);
            this.rowLayoutC.setOnClickListener(mCallback5);
            this.rowLayoutD.setOnClickListener(mCallback1);
            this.rowLayoutE.setOnClickListener(mCallback4);
            this.rowLayoutF.setOnClickListener(mCallback2);
            this.rowLayoutG.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        ClickListener listDetailListener = this.mListDetailListener;
        // listDetailListener != null
        boolean listenerNotNull = false;



        switch(sourceId) {
            case 1: {
                // listDetailListener != null
                listenerNotNull = (listDetailListener) != (null);
                if (listenerNotNull) {




                    listDetailListener.onClick(view);
                }
                break;
            }
            case 2: {
                // listDetailListener != null
                listenerNotNull = (listDetailListener) != (null);
                if (listenerNotNull) {




                    listDetailListener.onClick(view);
                }
                break;
            }
            case 3: {
                // listDetailListener != null
                listenerNotNull = (listDetailListener) != (null);
                if (listenerNotNull) {




                    listDetailListener.onClick(view);
                }
                break;
            }
            case 4: {
                // listDetailListener != null
                listenerNotNull = (listDetailListener) != (null);
                if (listenerNotNull) {




                    listDetailListener.onClick(view);
                }
                break;
            }
            case 5: {
                // listDetailListener != null
                listenerNotNull = (listDetailListener) != (null);
                if (listenerNotNull) {




                    listDetailListener.onClick(view);
                }
                break;
            }
            case 6: {
                // listDetailListener != null
                listenerNotNull = (listDetailListener) != (null);
                if (listenerNotNull) {




                    listDetailListener.onClick(view);
                }
                break;
            }
            case 7: {
                // listDetailListener != null
                listenerNotNull = (listDetailListener) != (null);
                if (listenerNotNull) {




                    listDetailListener.onClick(view);
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;

    /* flag mapping
        flag 0 (0x1L): listDetailListener
        flag 1 (0x2L): null
    flag mapping end*/
}
