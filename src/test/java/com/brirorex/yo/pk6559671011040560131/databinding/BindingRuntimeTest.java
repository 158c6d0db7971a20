/*
 * Checks how the generated bindings behave under Robolectric. CommentAdapterBinding takes a
 * comment row parsed by Gson and shows it only after the main looper runs. TipsDialogBinding maps
 * its fields to layout ids and rejects a root view whose tag does not match its layout.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.yo.appcustom.pk6559671011040560131.BR;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.CommentListResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data-binding runtime as the generated bindings use it: tags, slots, rebinding. */
@RunWith(RobolectricTestRunner.class)
public class BindingRuntimeTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void variableRebindsTheTaggedViewsOnTheMainLooper() {
        CommentAdapterBinding binding = CommentAdapterBinding.inflate(inflater);
        CommentListResp.DataBean.ListRowsBean row = new Gson().fromJson(
                "{\"content\":\"good\",\"user\":{\"nickname\":\"ann\"}}", CommentListResp.DataBean.ListRowsBean.class);
        // setVariable returns true only for a variable the layout declares. The views are still
        // not written at this point, because binding only schedules a rebind.
        assertTrue(binding.setVariable(BR.adapterData, row));
        assertEquals("", binding.commentContent.getText().toString());
        // Running the main looper's queue performs the scheduled rebind, which copies the content
        // and the nested user's nickname into the text views.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("good", binding.commentContent.getText().toString());
        assertEquals("ann", binding.commentNickname.getText().toString());
        assertEquals(R.id.comment_time, binding.commentTime.getId());
    }

    @Test
    public void idTableMapsViewsAndAWrongRootTagThrows() {
        TipsDialogBinding binding = TipsDialogBinding.inflate(inflater);
        assertEquals(R.id.tips_confirm, binding.rightButton.getId());
        assertEquals(R.id.tips_tip, binding.messageText.getId());

        // The root is inflated without the binding, so only the tag set next decides whether bind
        // accepts it. The binding expects the tag for dialog_tips, and this tag differs from it.
        View root = inflater.inflate(R.layout.dialog_tips, null);
        root.setTag("layout/dialog_tips_1");
        try {
            TipsDialogBinding.bind(root);
            throw new AssertionError("bound a root with a wrong tag");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for dialog_tips is invalid. Received: layout/dialog_tips_1", e.getMessage());
        }
    }
}
