package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.TitleView;

/**
 * Nothing here is bound to data, so d() only clears the pending flags.
 */
public class ActivityVipRightContrastBinding extends VipRightContrastBinding {

    @androidx.annotation.ah
    private static final ViewDataBinding.b sIncludes = null;
    @androidx.annotation.ah
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots 1 to 7 of the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 1);
        sViewsWithIds.put(R.id.tv_one, 2);
        sViewsWithIds.put(R.id.tv_two, 3);
        sViewsWithIds.put(R.id.tv_three, 4);
        sViewsWithIds.put(R.id.tv_four, 5);
        sViewsWithIds.put(R.id.tv_five, 6);
        sViewsWithIds.put(R.id.ll_table, 7);
    }

    private long mDirtyFlags = -1L;
    @androidx.annotation.ag
    private final LinearLayout rootLayout;

    public ActivityVipRightContrastBinding(@androidx.annotation.ah androidx.databinding.l bindingComponent, @androidx.annotation.ag View root) {
        // 8 is one more than the highest slot index, 7.
        this(bindingComponent, root
            , a(bindingComponent, root, 8, sIncludes, sViewsWithIds)
        );
    }

    private ActivityVipRightContrastBinding(androidx.databinding.l bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[7],
            (TitleView) bindings[1], (TextView) bindings[6], (TextView) bindings[5],
            (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        a(root);
        e();
    }

    @Override
    public void e() {
        synchronized (this) {
            // Only bit 0x1 is used, and f() reports pending work until d() clears it.
            mDirtyFlags = 0x1L;
        }
        i();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int variableId, @androidx.annotation.ah Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock makes f() return false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
