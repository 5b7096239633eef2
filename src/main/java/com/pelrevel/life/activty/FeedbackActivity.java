/*
 * Collects the user's feedback text. The back button closes the screen. Submit shows an error tip
 * for blank text; otherwise it shows a thank-you toast and closes, sending the text nowhere.
 */
package com.pelrevel.life.activty;

import android.widget.EditText;
import android.widget.Toast;

import com.pelrevel.life.R;
import com.pelrevel.life.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Takes the user's feedback. The app names no feedback server, so nothing is sent.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        EditText content = findViewById(R.id.content);
        findViewById(R.id.submit).setOnClickListener(view -> {
            // trim() makes whitespace-only input count as empty, so "  " shows the tip and keeps
            // the screen open.
            if (content.getText().toString().trim().isEmpty()) {
                showErrorTip(topBar, "请输入反馈内容");
                return;
            }
            Toast.makeText(activity, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
