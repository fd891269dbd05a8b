/*
 * Binds the home list. Each position is either an ad row, where LoadAds fills a native ad into the
 * row's frame, or a step row that shows an icon and a name and opens that step's screen on tap.
 * getItemViewType decides the row kind from the position alone, and onBindViewHolder branches on
 * that type; both kinds share one layout. Names come from the array passed in and icons from
 * MainActivity.home_row_icon, so both arrays must stay aligned with the two fixed ad positions.
 */
package com.lanvedor.messenger.guidewhatsapp.whatsapppayment

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Item count and row text come from homeRowName. Icons are read from
 * MainActivity.home_row_icon at the same position.
 */
class Main_Adapter( var dContext: Context, var homeRowName: Array<String>) :
    RecyclerView.Adapter<Main_Adapter.ViewHolder>() {
    /**
     * Reassigned for each ad row bound, so only the latest instance is kept here.
     */
    lateinit var loadAds: LoadAds
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both view types inflate the same main_adapter layout; the type only steers what
        // onBindViewHolder does.
        Log.e("viewtype1", viewType.toString() + "")
        val inflater = LayoutInflater.from(dContext)
        val v = inflater.inflate(R.layout.main_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Ad rows, type 0, get a fresh LoadAds that loads into fl_native_list; the step views in
        // that row are left untouched.
        if (holder.itemViewType == 0) {
            loadAds = LoadAds()
            loadAds.ADMOB_Native(dContext, holder.fl_native_list)
        } else {
            // Shows the step content of a step row. For example, position 4 shows home_row_icon[4]
            // and "Step - 4".
            holder.ll_list_tem.visibility = View.VISIBLE
            holder.iv_stap_iamge.setImageResource(MainActivity.home_row_icon[position])
            holder.tv_1.text = homeRowName[position]

            holder.rl_main.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Maps list position to step screen. Positions 3 and 9 are ad rows and have no
                    // branch, so the step number is one less than the position after 3 and two
                    // less after 9; for example, position 10 opens Step_Nine_Activity.
                    when (position) {
                        0 -> {
                            // dContext is the MainActivity passed in, so starting an activity from
                            // it needs no new-task flag.
                            val iS = Intent(dContext, Step_One_Activity::class.java)
                            dContext.startActivity(iS)
                        }
                        1 -> {
                            val iS = Intent(dContext, Step_Two_Activity::class.java)
                            dContext.startActivity(iS)
                        }
                        2 -> {
                            val iS = Intent(dContext, Step_Three_Activity::class.java)
                            dContext.startActivity(iS)
                        }
                        4 -> {
                            val iS = Intent(dContext, Step_Four_Activity::class.java)
                            dContext.startActivity(iS)
                        }
                        5 -> {
                            val iS = Intent(dContext, Step_Five_Activity::class.java)
                            dContext.startActivity(iS)
                        }
                        6 -> {
                            val iS = Intent(dContext, Step_Six_Activity::class.java)
                            dContext.startActivity(iS)
                        }
                        7 -> {
                            val iS = Intent(dContext, Step_Seven_Activity::class.java)
                            dContext.startActivity(iS)
                        }
                        8 -> {
                            val iS = Intent(dContext, Step_Eight_Activity::class.java)
                            dContext.startActivity(iS)
                        }
                        10 -> {
                            val iS = Intent(dContext, Step_Nine_Activity::class.java)
                            dContext.startActivity(iS)
                        }
                        11 -> {
                            val iS = Intent(dContext, Step_Ten_Activity::class.java)
                            dContext.startActivity(iS)
                        }
                    }
                }
            })
        }
    }

    override fun getItemCount(): Int {
        // Gives twelve rows for the shown home_row_name, two of them ad rows.
        return homeRowName.size
    }

    /**
     * Ad rows are fixed at positions 3 and 9, matching the "ads" entries in
     * MainActivity.home_row_name. Every other position is a step row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 3) {
            return 0
        }
        if (position == 9) {
            return 0
        }

        return 1;
    }

    /**
     * Looks up every view once, at creation. All five ids must exist in main_adapter because both
     * row kinds use that layout.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_1: TextView
        var rl_main: RelativeLayout
        var iv_stap_iamge: ImageView
        var fl_native_list: FrameLayout
        var ll_list_tem: LinearLayout

        init {
            tv_1 = itemView.findViewById(R.id.tv_1)
            rl_main = itemView.findViewById(R.id.rl_main)
            iv_stap_iamge = itemView.findViewById(R.id.iv_stap_iamge)
            fl_native_list = itemView.findViewById(R.id.fl_native_list)
            ll_list_tem = itemView.findViewById(R.id.ll_list_tem)
        }
    }
}
