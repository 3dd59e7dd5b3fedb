/*
 * Checks classes that no page of the app shows. VipPriceAdapter is bound into a RecyclerView
 * inside a bare AppCompatActivity and checked row by row: texts, strike-through, visibility and
 * selection styling. A click on one row then checks the callback, currentPosition and the restyled
 * rows. The second test inflates four view bindings to confirm their layouts and views resolve.
 */
package com.zaltabex.module_user

import android.graphics.Color
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ll.module_audioclip.databinding.ActivitySelectMusicInfoBinding
import com.ll.module_audioclip.databinding.ExoPlayerLayoutBinding
import com.zaltabex.lib_data.entity.goods.GoodsEntity
import com.zaltabex.module_user.adapter.VipPriceAdapter
import com.zaltabex.moduledev.databinding.ComllqaqoooaudioclipcomRentetecOooAudioclipZblapab26ActivityMmmiqa0Binding
import com.zaltabex.moduledev.databinding.ComllqaqoooaudioclipcomRentetecOooAudioclipZblapab26ActivityWhbfub1Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.Host

/** The app's pieces no page of this tree hosts: the VIP price list and the unused view bindings. */
@RunWith(RobolectricTestRunner::class)
class PiecesTest {
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Test
    fun vipPriceRows() {
        // As the assertions below show, the second value becomes the struck-through original price
        // and the third the shown price. The last value is "推荐", null and "" in turn.
        val goods = listOf(GoodsEntity("月度会员", "98", "68", 1, "推荐"),
            GoodsEntity("永久会员", "298", "198", 101, null), GoodsEntity("季度会员", "198", "128", 2, ""))
        val adapter = VipPriceAdapter(activity, goods)
        val clicked = mutableListOf<Pair<Int, GoodsEntity>>()
        adapter.setOnItemClick { position, item -> clicked += position to item }
        // A vertical LinearLayoutManager. After setContentView and idle, all three rows are laid
        // out, so row() can fetch their holders.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        Host.idle()
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i) as VipPriceAdapter.ViewHolder
        // Only the selected row uses #333333 text and the R.mipmap.user_img_permanentmember
        // background; the others use #FFFFFF and user_img_quartermembership.
        fun assertSelected(selected: Int) = (0 until 3).forEach { i ->
            val on = i == selected
            assertEquals(Color.parseColor(if (on) "#333333" else "#FFFFFF"), row(i).tvOriginPrice.currentTextColor)
            assertEquals(Color.parseColor(if (on) "#333333" else "#FFFFFF"), row(i).tvTip.currentTextColor)
            assertEquals(if (on) R.mipmap.user_img_permanentmember else R.mipmap.user_img_quartermembership,
                shadowOf(row(i).ivBg.drawable).createdFromResId)
        }

        val first = row(0)
        assertEquals("月度会员", first.tvVipName.text.toString())
        assertEquals("¥68", first.tvFirstPrice.text.toString())
        val origin = first.tvOriginPrice.text as Spanned
        assertEquals("原价：98", origin.toString())
        // single() fails unless there is exactly one StrikethroughSpan. It must cover the whole
        // text, 0 to 5 for the five characters of "原价：98".
        val strike = origin.getSpans(0, origin.length, StrikethroughSpan::class.java).single()
        assertEquals(0 to origin.length, origin.getSpanStart(strike) to origin.getSpanEnd(strike))
        // Row 0 shows its original price and hides the tip, while row 1 does the opposite.
        assertEquals(View.VISIBLE to View.INVISIBLE, first.tvOriginPrice.visibility to first.tvTip.visibility)
        assertEquals(View.INVISIBLE to View.VISIBLE, row(1).tvOriginPrice.visibility to row(1).tvTip.visibility)
        // Row 0 shows the selected badge and its text, while rows 1 and 2 remove both with GONE.
        assertEquals(View.VISIBLE to View.VISIBLE, first.ivSelectedTips.visibility to first.tvSelectedTips.visibility)
        for (i in 1..2) assertEquals(View.GONE to View.GONE, row(i).ivSelectedTips.visibility to row(i).tvSelectedTips.visibility)
        assertSelected(0)

        // One click on row 2 must report (2, goods[2]) exactly once, move currentPosition and
        // restyle every row.
        row(2).itemView.performClick()
        Host.idle()
        assertEquals(listOf(2 to goods[2]), clicked)
        assertEquals(2, adapter.currentPosition)
        assertSelected(2)
    }

    @Test
    fun unusedBindingsInflate() {
        val inflater = activity.layoutInflater
        // Each inflate must resolve its layout and return a binding in which the named view was
        // found.
        assertNotNull(ActivitySelectMusicInfoBinding.inflate(inflater).etName)
        assertNotNull(ExoPlayerLayoutBinding.inflate(inflater).unitText)
        assertNotNull(ComllqaqoooaudioclipcomRentetecOooAudioclipZblapab26ActivityMmmiqa0Binding.inflate(inflater).tvText)
        assertNotNull(ComllqaqoooaudioclipcomRentetecOooAudioclipZblapab26ActivityWhbfub1Binding.inflate(inflater).tvText)
    }
}
