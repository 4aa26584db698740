// Stand-in for RxLifecycle 1.0 components (com.trello.rxlifecycle): the real artifact extends the old
// support library, so this base activity sits on androidx's AppCompatActivity. The code binds no
// streams to the lifecycle, so nothing else is carried.
package com.trello.rxlifecycle.components.support;

import androidx.appcompat.app.AppCompatActivity;

public abstract class RxAppCompatActivity extends AppCompatActivity {
}
