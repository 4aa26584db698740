// Stand-in for RxLifecycle 1.0 components (com.trello.rxlifecycle): like the real class in this
// (non-support) package it extends the platform DialogFragment; the app shows these dialogs through
// android.app.FragmentManager. The code binds no streams to the lifecycle, so nothing else is carried.
package com.trello.rxlifecycle.components;

import android.app.DialogFragment;

public abstract class RxDialogFragment extends DialogFragment {
}
