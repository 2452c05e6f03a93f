/*
 * Lists sign-in places, each row showing a name with radius text, an address and a radio button.
 * Tapping a row or its button sets selectCustomId, saves it with the current user account, and
 * redraws all rows. A row shows as checked when its customID equals selectCustomId.
 */
package cn.velvara.activity.clockin.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.velvara.R
import cn.velvara.activity.clockin.bean.BeanSignAddressList
import cn.velvara.util.AppUtils
import cn.velvara.util.StaticTag

import com.mellavan.lib_common.utils.UIUtils

class HRClockInSetSignPlaceAdapter(dataSource: List<BeanSignAddressList.DataValueBean.DataBean>) :
    RecyclerView.Adapter<HRClockInSetSignPlaceAdapter.ViewHolder>() {

    // Marks the clicked place as selected and stores it as the user's sign-in place
    val listener: (View, Int) -> Unit = listener@{ _: View, i: Int ->
        if (i == RecyclerView.NO_POSITION) return@listener
        // A null list or a null customID stores an empty id.
        selectCustomId = placeList?.get(i)?.customID ?: ""
        AppUtils.saveEditSignInPlace(
            AppUtils.BeanSignInPlace(
                StaticTag.getUserAccount(), selectCustomId
            )
        )
        // A full refresh is needed because the previously checked row can be anywhere in the list
        // and must be unchecked.
        notifyDataSetChanged()
    }

    private var placeList: List<BeanSignAddressList.DataValueBean.DataBean>? = dataSource

    /**
     * Setting this from outside the adapter does not redraw rows, so the caller must notify the
     * adapter afterwards.
     */
    var selectCustomId: String = ""

    class ViewHolder(view: View, listener: (View, Int) -> Unit) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById<TextView>(R.id.tvPlaceName)!!
        val tvAddress: TextView = view.findViewById<TextView>(R.id.tvPlaceAddress)!!
        val radioButton: RadioButton = view.findViewById<RadioButton>(R.id.radioButton)!!

        init {
            // The position is read when the click happens, not when the holder is created, so it
            // follows moves of the row.
            radioButton.setOnClickListener { listener(it, adapterPosition) }
            view.setOnClickListener { listener(it, adapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_hr_clock_in_set_sign_place, parent, false
            ), listener
        )
    }

    override fun getItemCount(): Int {
        return placeList?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = placeList?.get(position)
        holder.tvName.text = "${bean?.poiname}" +
                "  ${UIUtils.getString(R.string.hr_clock_in_set_sign_place_radius, bean?.radius)}"
        holder.tvAddress.text = bean?.formattedAddress
        // A null bean never equals the non-null selection, so its row stays unchecked.
        holder.radioButton.isChecked = bean?.customID == selectCustomId
    }
}
