/*
 * Shows the user's profile picture, wish counts and a weekly bar chart, and lets the user replace
 * the picture. The picture comes from a stored profile Uri when Preference has one; otherwise
 * Picasso loads Preference's image Uri. The chart is styled once in onViewCreated, while its data
 * and the counts are reloaded from WeekStat and Wish in every onResume. profilePicClicked opens a
 * square crop, and the result both replaces the shown image and is passed to Utils to be saved.
 */
package com.zalrator.fiftywishes.activity

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.cropper.CropImage
import com.zalrator.fiftywishes.cropper.CropImageActivity
import com.zalrator.fiftywishes.cropper.CropImageOptions
import com.zalrator.fiftywishes.databinding.FragmentProfileBinding
import com.zalrator.fiftywishes.helper.Preference
import com.zalrator.fiftywishes.helper.Utils
import com.zalrator.fiftywishes.model.WeekStat
import com.zalrator.fiftywishes.model.Wish
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.squareup.picasso.Picasso
import java.util.ArrayList
import java.util.Calendar

class ProfileFragment : Fragment(), ProfileInterface {

    lateinit var binding: FragmentProfileBinding

    /**
     * Registered at construction, before the fragment is created, as the result API requires; a
     * crop result without a Uri changes nothing.
     */
    private var launchOptions: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val cropResult = CropImage.getActivityResult(result.data)
        if (cropResult?.uri != null) {
            binding.profileImage.setImageURI(cropResult.uri)
            // Shows the cropped picture at once and hands its Uri to Utils to keep.
            Utils.saveProfilePic(requireContext(), cropResult.uri)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        // Exposes this fragment to the layout as its handler variable.
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A stored profile Uri takes precedence; otherwise Picasso loads the image Uri,
            // showing the default picture as a placeholder. Any failure is only printed, and the
            // view is left as it was.
            if (Preference.getProfileUri(requireContext()) == null) {
                Picasso.get().load(Preference.getImageUri(requireContext())).placeholder(R.drawable.ic_default_profile_pic).into(binding.profileImage)
            } else {
                binding.profileImage.setImageBitmap(
                    Utils.loadImageFromStorage(
                        Preference.getProfileUri(
                            requireContext()
                        )
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding.mChart.setDrawBarShadow(false)
        binding.mChart.setDrawValueAboveBar(true)

        binding.mChart.description.isEnabled = false

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        binding.mChart.setMaxVisibleValueCount(60)

        // scaling can now only be done on x- and y-axis separately
        binding.mChart.setPinchZoom(false)


        binding.mChart.setDrawGridBackground(false)

        val xAxis = binding.mChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // Bars sit at whole x values starting at 1 (see setData), so a step of 1 gives one slot
        // per bar; the labels are computed but not drawn.
        xAxis.granularity = 1f
        xAxis.setLabelCount(7)
        xAxis.setDrawLabels(false)

        val leftAxis = binding.mChart.axisLeft
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        leftAxis.setDrawGridLines(false)
        leftAxis.spaceTop = 15f
        leftAxis.granularity = 2f
        // Counts start at zero, ticks are at least 2 apart, and 15% headroom is left above the
        // tallest bar.
        leftAxis.axisMinimum = 0f

        // The right axis keeps its spacing settings but draws no line, labels, grid or zero line.
        val rightAxis = binding.mChart.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setLabelCount(8, false)
        rightAxis.setDrawTopYLabelEntry(false)
        rightAxis.setDrawZeroLine(false)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawLabels(false)
        rightAxis.spaceTop = 15f
    }

    override fun onResume() {
        super.onResume()

        // Rebuilt on each resume so the chart and counts reflect changes made while the fragment
        // was away.
        setData()

        val incompleteSize = Wish.getIncompleteWishes(requireContext()).size
        val completeSize = Wish.getCompleteWishes(requireContext()).size

        // The total is the sum of both lists: 3 incomplete and 5 complete wishes show 8, 5 and 3.
        binding.totalWishView.text = (incompleteSize + completeSize).toString()
        binding.completedWishView.text = (completeSize).toString()
        binding.pendingWishView.text = (incompleteSize).toString()

    }

    private fun setData() {

        val entries = ArrayList<BarEntry>()

        // Bars are numbered from 1 in the order WeekStat returns them, and each bar's height is
        // the pair's Int count; for example, a second stat with count 4 becomes a bar at x = 2
        // with height 4.
        var index = 1f
        val weekStats: List<Pair<String, Int>> = WeekStat.getWeekStat(requireContext())
        for (stat in weekStats) {
            val calendar = Calendar.getInstance()
            calendar.time = WeekStat.dateFormat.parse(stat.first)
            entries.add(BarEntry(index, stat.second.toFloat()))
            index++
        }


        // The set has no label, and its values are hidden both on the set and on the data.
        val set1 = BarDataSet(entries, null)
        set1.setDrawIcons(false)
        set1.setDrawValues(false)

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)
        val data = BarData(dataSets)
        data.setValueTextSize(10f)
        data.setDrawValues(false)
        // Bars one unit apart with a width of 0.9 leave a gap of 0.1 between neighbours.
        data.barWidth = 0.9f

        binding.mChart.data = data
    }

    /**
     * Requests a square crop with a fixed 1:1 ratio and 512x512 output, with the options nested in
     * a Bundle under the intent extra.
     */
    override fun profilePicClicked() {
        val activity = requireActivity()
        val intent = Intent(activity, CropImageActivity::class.java)
        val cropImageOptions = CropImageOptions()
        val bundle = Bundle()
        cropImageOptions.outputRequestWidth = 512
        cropImageOptions.outputRequestHeight = 512
        cropImageOptions.aspectRatioX = 1
        cropImageOptions.aspectRatioY = 1
        cropImageOptions.fixAspectRatio = true
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions)
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        launchOptions.launch(intent)
    }
}
