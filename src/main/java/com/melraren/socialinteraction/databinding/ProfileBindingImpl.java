/*
 * Binds the profile layout's views into FragmentMainMyBinding and sends the clicks of 26 of those
 * views to a single ClickListener. The constructor locates 94 views in one mapBindings pass and
 * builds one PositionClickListener per clickable view, numbered 1 to 26, with this binding as its
 * callback. It then requests a full rebind, and executeBindings attaches those listeners when the
 * full-rebind flag is set. Each click then reaches onItemClick, which reads the current
 * clickListener and passes it the clicked view. mDirtyFlags, guarded by synchronized(this),
 * carries the pending flags from setClickListener and invalidateAll to executeBindings.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Implementing ClickCallback is what allows this binding to be passed as the first argument of
 * every PositionClickListener built in the constructor.
 */
public class ProfileBindingImpl extends FragmentMainMyBinding implements com.melraren.socialinteraction.listener.PositionClickListener.ClickCallback {

    /**
     * Null because the layout includes no other layouts, so mapBindings resolves every view from
     * this layout alone.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns, for views found by id
     * rather than by a binding tag. Slots 0 to 26 hold the root and the 26 views whose tags the
     * constructor clears, so these ids start at 27.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // First id-only view: slot 27, the first index after the root (0) and the tagged views (1
        // to 26).
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_portrait, 27);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_identity, 28);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_nickname, 29);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.ll_sex_age, 30);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_sex, 31);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_age, 32);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_dianji, 33);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_fans_count, 34);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_1, 35);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_care_count, 36);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_2, 37);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_friends_count, 38);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_3, 39);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_visitor_like_count, 40);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_new_like_count, 41);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_4, 42);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_dynamic_message_count, 43);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_scan_user, 44);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.view_have_scan, 45);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.shuju, 46);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_cj, 47);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.chengjiu_one, 48);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.chengjiu_two, 49);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.chengjiu_three, 50);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_all_achievement_count, 51);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_get_achievement_count, 52);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_ml, 53);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.meili_one, 54);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_glamour_count, 55);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.meili_two, 56);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.meili_three, 57);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_syj, 58);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.shouyijin_one, 59);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_income_count, 60);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.shouyijin_two, 61);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.shouyijin_three, 62);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_hl, 63);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.huoli_one, 64);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_vitality_count, 65);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.huoli_two, 66);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.huoli_three, 67);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_jb, 68);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.jinbin_one, 69);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_coin_count, 70);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.jinbi_two, 71);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.jinbi_three, 72);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.gengduo, 73);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_5, 74);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.view_filpper, 75);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_1, 76);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_10, 77);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_6, 78);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_6, 79);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_2, 80);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_7, 81);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_3, 82);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_8, 83);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_4, 84);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_11, 85);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_7, 86);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_9, 87);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_5, 88);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.layout_lf_bg, 89);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_lf_hint, 90);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_lf_title, 91);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_lf_hint, 92);
        // Last entry, slot 93, which is the highest index in the 94-slot array that mapBindings
        // allocates. A view id added here needs a new slot, a larger size in the public
        // constructor and a matching cast in the super call.
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_lf_next_operation, 93);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * One listener per clickable view, created once in the constructor and never replaced. The
     * number in each field name is the number given to its PositionClickListener, and each of
     * those numbers has a case in onItemClick.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback19;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback20;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback8;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback17;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback18;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback6;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback11;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback12;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback9;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback21;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback22;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback10;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback23;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback24;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback15;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback16;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback25;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback13;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback14;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Public entry point. mapBindings walks the inflated root once and fills 94 slots: the root at
     * 0, 26 tagged views at 1 to 26 and 67 id-only views at 27 to 93. The array goes through a
     * second constructor so it can be unpacked inside the super(...) call, since Java allows no
     * statement before super.
     */
    public ProfileBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array from the public constructor. The slot indices used here must agree
     * with sViewsWithIds and with the tags in the layout.
     */
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no fields, which is why
        // onFieldChange has nothing to do. Java matches arguments to the FragmentMainMyBinding
        // constructor by position, so each cast must sit where that constructor expects its view.
        // A slot holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[69]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ViewFlipper) bindings[75]
            , (android.view.View) bindings[45]
            );
        // Clears the binding tag that each tagged view carried in the layout, now that mapBindings
        // has used it to find the view. The view's tag is then free for other code. These 26 views
        // are exactly the ones that receive click listeners in executeBindings.
        this.imageView15.setTag(null);
        this.imageView23.setTag(null);
        this.imageView24.setTag(null);
        this.imageView27.setTag(null);
        this.imageView28.setTag(null);
        this.linearLayout33.setTag(null);
        this.relativeLayout34.setTag(null);
        this.relativeLayout35.setTag(null);
        this.linearLayout36.setTag(null);
        this.linearLayout37.setTag(null);
        this.relativeLayout38.setTag(null);
        this.relativeLayout39.setTag(null);
        this.relativeLayout40.setTag(null);
        this.relativeLayout41.setTag(null);
        this.relativeLayout42.setTag(null);
        this.relativeLayout44.setTag(null);
        // Slot 0 is the layout root. It is the only view kept in a field declared by this class;
        // every other view field is inherited from FragmentMainMyBinding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout48.setTag(null);
        this.relativeLayout49.setTag(null);
        this.relativeLayout50.setTag(null);
        this.relativeLayout51.setTag(null);
        this.relativeLayout52.setTag(null);
        this.relativeLayout53.setTag(null);
        this.relativeLayout54.setTag(null);
        this.textView84.setTag(null);
        this.textView85.setTag(null);
        this.textView86.setTag(null);
        // Registers this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback7 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 7);
        // Each listener gets this binding as its callback and its own number from 1 to 26. Each
        // number appears once and has a matching case in onItemClick. The view each listener ends
        // up on is chosen in executeBindings, not by the order of these lines.
        mCallback19 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 19);
        mCallback20 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 20);
        mCallback8 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 8);
        mCallback17 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 17);
        mCallback5 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 5);
        mCallback18 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 18);
        mCallback6 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 6);
        mCallback11 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 11);
        mCallback12 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 12);
        mCallback9 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 9);
        mCallback21 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 21);
        mCallback22 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 22);
        mCallback10 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 10);
        mCallback23 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 23);
        mCallback24 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 24);
        mCallback1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        mCallback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        mCallback3 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        mCallback15 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 15);
        mCallback16 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 16);
        mCallback4 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 4);
        mCallback25 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 25);
        mCallback13 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 13);
        mCallback14 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 14);
        mCallback26 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 26);
        // Must stay after all 26 listener assignments. It marks the full rebind flag, and the
        // rebind pass in executeBindings() installs the mCallback fields on the views; running it earlier could
        // install null listeners.
        invalidateAll();
    }

    /**
     * Requests a full rebind. It overwrites the flags rather than ORing into them, so a pending
     * clickListener bit (0x1) is dropped. That loses nothing, since executeBindings() acts only on 0x2.
     * mDirtyFlags starts as all ones, and this call at the end of construction leaves only 0x2
     * set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind runs after the synchronized block ends, so the monitor is not held while
        // the rebind is scheduled.
        requestRebind();
    }

    /**
     * Returns true while any flag, 0x1 or 0x2, is set and not yet consumed by executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setClickListener, invalidateAll and
        // executeBindings use, so flags written on another thread are seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a binding variable by numeric id. Id 1 is the only one handled, and it is routed to
     * setClickListener. A variable that is not a ClickListener throws ClassCastException at the
     * cast. A null variable is accepted and clears the listener, after which onItemClick ignores
     * clicks.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((com.melraren.socialinteraction.widget.ClickListener) variable);
        }
        else {
            // Any other id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets flag 0x1 under the lock, announces property id 1, then requests a
     * rebind. Null is allowed: the null checks in onItemClick then drop every click. Because the
     * views already hold listeners that read this field, no view needs updating.
     */
    @Override
    public void setClickListener(@androidx.annotation.Nullable com.melraren.socialinteraction.widget.ClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // ORed in, so a pending full-rebind flag (0x2) set earlier survives until
            // executeBindings consumes it.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable dispatches on, so observers of the binding see this
        // change under that id.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false: with a local field count of 0 there is no observable field whose change could
     * need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them in one locked step. A flag set while the views are
        // being updated is then kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // Listeners are installed only on a full rebind. A clickListener change alone (0x1) leaves
        // the views untouched, since onItemClick reads the current clickListener when a click
        // arrives. Repeated full rebinds set the same listener objects again.
        if ((dirtyFlags & 0x2L) != 0) {

            // This block fixes which view gets which number. For example, imageView15 receives the
            // listener built with 4, so a tap on it is handled by case 4 of onItemClick.
            this.imageView15.setOnClickListener(mCallback4);
            this.imageView23.setOnClickListener(mCallback2);
            this.imageView24.setOnClickListener(mCallback5);
            this.imageView27.setOnClickListener(mCallback3);
            this.imageView28.setOnClickListener(mCallback10);
            this.linearLayout33.setOnClickListener(mCallback7);
            this.relativeLayout34.setOnClickListener(mCallback19);
            this.relativeLayout35.setOnClickListener(mCallback25);
            this.linearLayout36.setOnClickListener(mCallback6);
            this.linearLayout37.setOnClickListener(mCallback8);
            this.relativeLayout38.setOnClickListener(mCallback16);
            this.relativeLayout39.setOnClickListener(mCallback17);
            this.relativeLayout40.setOnClickListener(mCallback9);
            this.relativeLayout41.setOnClickListener(mCallback24);
            this.relativeLayout42.setOnClickListener(mCallback26);
            this.relativeLayout44.setOnClickListener(mCallback18);
            this.relativeLayout48.setOnClickListener(mCallback15);
            this.relativeLayout49.setOnClickListener(mCallback22);
            this.relativeLayout50.setOnClickListener(mCallback23);
            this.relativeLayout51.setOnClickListener(mCallback20);
            this.relativeLayout52.setOnClickListener(mCallback14);
            this.relativeLayout53.setOnClickListener(mCallback21);
            // relativeLayout54 receives the listener numbered 1. The numbers do not follow field
            // order, so find a view's number here before changing its case.
            this.relativeLayout54.setOnClickListener(mCallback1);
            this.textView84.setOnClickListener(mCallback11);
            this.textView85.setOnClickListener(mCallback13);
            // textView86 receives the listener numbered 12, while textView84 has 11 and textView85
            // has 13.
            this.textView86.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Every case from 1 to 26 does the same thing: copy this.clickListener into a local and,
        // if it is non-null, pass it the clicked view. Using the local means a
        // setClickListener(null) on another thread between the check and the call cannot cause a
        // NullPointerException. A sourceId outside 1 to 26 matches no case, and the click is
        // dropped.
        switch(sourceId) {
            // Case 1 serves relativeLayout54. The ClickListener never receives the number, so it
            // can tell sources apart only by the View argument, for example by its id.
            case 1: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                // True only when a listener has been set. With none, clicks are swallowed instead
                // of throwing.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // The listener gets the view that was clicked, not the case number.
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Case 7 serves linearLayout33. Its body is identical to every other case, so changing
            // one case's behaviour means editing that case alone.
            case 7: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Case 13 serves textView85.
            case 13: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 15: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 16: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 17: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 18: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 19: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Case 20 serves relativeLayout51.
            case 20: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 21: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 22: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 23: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 24: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 25: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Case 26, the highest number, serves relativeLayout42. A new clickable view needs its
            // own listener field with number 27, a setOnClickListener call in executeBindings and
            // a case here.
            case 26: {
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                boolean clickListenerJavaLangObjectNull = false;





                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Same forwarding as every other case: the clicked view goes to the
                    // ClickListener that is current when the click arrives.
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
