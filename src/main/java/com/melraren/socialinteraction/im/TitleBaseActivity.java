package com.melraren.socialinteraction.im;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Base of the IM screens. Fragments the system restores before onCreate are removed first, so a
 * screen that adds its fragments again does not show them twice; a screen that reuses them
 * overrides clearAllFragmentExistBeforeCreate.
 */
public class TitleBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearAllFragmentExistBeforeCreate();
    }

    public void clearAllFragmentExistBeforeCreate() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getFragments().isEmpty()) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commitNow();
    }
}
