/*
 * Shows and edits the stored settings: the daily reminder switch and its time, the visualization
 * time per wish, and whether visualization is animated. onViewCreated first copies each value from
 * Preference into the views and only then attaches listeners, so filling the views writes nothing
 * back and schedules nothing. Changes go straight to Preference. Turning the reminder on or
 * picking a time calls setAlarm, and turning it off calls cancelAlarm; both build the same
 * broadcast PendingIntent, so one can replace or cancel the other. reminderTime caches the stored
 * time for the picker dialog.
 */
package com.zalrator.fiftywishes.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.databinding.FragmentSettingBinding
import com.zalrator.fiftywishes.helper.Preference
import com.zalrator.fiftywishes.network.AlarmBroadcastReceiver

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SettingFragment : Fragment() {
    lateinit var binding: FragmentSettingBinding
    var reminderTime: Calendar? = null
    /**
     * 12-hour text with AM/PM in the US locale, e.g. 18:05 shows as 06:05 PM.
     */
    var format = SimpleDateFormat("hh:mm a", Locale.US)

    /**
     * Builds today's date with the picked hour and minute and zero seconds, then shows, stores and
     * caches it before scheduling; setAlarm moves it to tomorrow if that time has already passed
     * today.
     */
    private val myTimeListener =
        TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = hourOfDay
            calendar[Calendar.MINUTE] = minute
            calendar[Calendar.SECOND] = 0
            binding.timeTv.text = format.format(calendar.getTime())
            Preference.setDailyReminderTime(requireContext(), calendar)
            reminderTime = calendar
            setAlarm(calendar)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cached so showTimeDialog can open the picker at the stored hour and minute.
        reminderTime = Preference.getDailyReminderTime(requireContext())
        binding.timeTv.text = format.format(reminderTime!!.time)
        // Filled before the TextWatcher below is added, so this initial text neither saves nor
        // shows a toast.
        binding.visualizationTimeEt.setText(Preference.getVisualizationTimePerWish(requireContext()).toString())
        // Attached before the state below, since setOnClickListener makes the row clickable again.
        binding.reminderTimeLayout.setOnClickListener { showTimeDialog() }
        // The switch is set before its listener is attached further down, so restoring its state
        // neither reschedules nor cancels the alarm; the time row is greyed and unclickable while
        // reminders are off.
        if (Preference.getDailyVisualizationReminder(requireContext())) {
            binding.reminderSwitch.isChecked = true
            binding.timeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text))
            binding.reminderTimeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text))
            binding.reminderTimeLayout.isClickable = true
        } else {
            binding.reminderSwitch.isChecked = false
            binding.timeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_text))
            binding.reminderTimeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_text))
            binding.reminderTimeLayout.isClickable = false
        }
        binding.visualizationAnimationCb.isChecked = Preference.getVisualizationAnimation(requireContext())
        binding.visualizationAnimationCb.setOnCheckedChangeListener { buttonView, isChecked ->
            Preference.setVisualizationAnimation(
                requireContext(),
                isChecked
            )
        }
        binding.visualizationTimeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty text, such as mid-edit after deleting all digits, is ignored and the
                // stored value is kept.
                if (!TextUtils.isEmpty(binding.visualizationTimeEt.text)) {
                    try {
                        val seconds = binding.visualizationTimeEt.text.toString().toInt()
                        // Zero is replaced by 1; that setText fires this watcher again, which then
                        // saves 1 and shows the change toast.
                        if (seconds == 0) {
                            Toast.makeText(requireContext(), "Time should be greater than 0", Toast.LENGTH_SHORT).show()
                            binding.visualizationTimeEt.setText("1")
                        } else {
                            Preference.setVisualizationTimePerWish(requireContext(), seconds)
                            Toast.makeText(
                                requireContext(),
                                "Visualization Time Per Wish Changed to $seconds seconds",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        // Reached when toInt fails, for example on a value beyond Int range like
                        // 9999999999; nothing is saved.
                        Toast.makeText(requireContext(), "Enter Valid Time", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
        // Persists the switch, restyles the row, then either schedules from the stored time or
        // cancels the alarm.
        binding.reminderSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            Preference.setDailyVisualizationReminder(requireContext(), isChecked)
            if (isChecked) {
                binding.timeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text))
                binding.reminderTimeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text))
                binding.reminderTimeLayout.isClickable = true
                val reminderTime = Preference.getDailyReminderTime(requireContext())
                setAlarm(reminderTime)
            } else {
                binding.timeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_text))
                binding.reminderTimeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_text))
                binding.reminderTimeLayout.isClickable = false
                cancelAlarm()
            }
        }
    }

    private fun setAlarm(cal: Calendar) {
        // The receiver intent and request code 0 must match cancelAlarm exactly so both resolve to
        // one PendingIntent; FLAG_UPDATE_CURRENT reuses it, and API 31+ requires a mutability
        // flag.
        val intent = Intent(requireContext(), AlarmBroadcastReceiver::class.java)
        val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getBroadcast(requireContext(), 0, intent, pendingIntentFlag)
        val manager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Example: 08:00 today checked at 09:30 is in the past, so one day is added and the first
        // alarm fires tomorrow at 08:00.
        var time = cal.timeInMillis
        // Move a past time forward to the next day it falls on
        while (time < System.currentTimeMillis()) {
            time += AlarmManager.INTERVAL_DAY
        }
        // Repeats daily and wakes the device; being inexact, the system may batch and delay
        // delivery.
        manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, time, AlarmManager.INTERVAL_DAY, pendingIntent)
        Toast.makeText(requireContext(), "Daily Reminder is set", Toast.LENGTH_SHORT).show()
    }

    /**
     * Recreates an equal PendingIntent so AlarmManager.cancel removes the one registered by
     * setAlarm.
     */
    private fun cancelAlarm() {
        val intent = Intent(requireContext(), AlarmBroadcastReceiver::class.java)
        val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getBroadcast(requireContext(), 0, intent, pendingIntentFlag)
        val manager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        manager.cancel(pendingIntent)
    }

    /**
     * Starts the picker at the cached reminderTime; false selects a 12-hour clock to match format.
     */
    protected fun showTimeDialog() {
        val timePickerDialog = TimePickerDialog(
            requireActivity(),
            myTimeListener,
            reminderTime!![Calendar.HOUR_OF_DAY],
            reminderTime!![Calendar.MINUTE],
            false
        )
        timePickerDialog.show()
    }
}
