/*
 * Listens to the accelerometer at game rate from construction onward and reports shakes through
 * the callback set with setOnShakeListener. Each sample that passes the time filters updates the
 * stored reading and yields a scaled speed of change. Reaching the threshold fires the callback.
 * stop unregisters the listener and start registers it again.
 */
package com.milatro.enviromentswitch

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Detects shake gestures from the accelerometer and notifies the registered callback.
 */
class ShakeListener(context: Context) : SensorEventListener {

    companion object {

        /**
         * Minimum milliseconds between processed samples, which also keeps the speed divisor at 70
         * or more.
         */
        private const val UPTATE_INTERVAL_TIME = 70

        /**
         * A change vector of length 21 over 70 ms gives 21 / 70 * 10000 = 3000, just enough to
         * count as a shake.
         */
        private const val SPEED_SHRESHOLD = 3000
    }

    private val mContext: Context

    /**
     * Starts at zero together with lastUpdateTime, so the first sample is divided by the full
     * epoch time and never reaches the threshold.
     */
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f

    private var sensorManager: SensorManager? = null

    private var sensor: Sensor? = null

    private var lastUpdateTime: Long = 0

    private var lastShakeTime: Long = 0

    init {
        this.mContext = context
        // Registration happens here, so the sensor is active as soon as the object exists until
        // stop is called.
        start()
    }

    fun start() {
        sensorManager = mContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // Without an accelerometer nothing is registered and no callbacks ever arrive.
        sensor?.let {
            sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }

    }

    fun stop() {
        sensorManager?.unregisterListener(this)
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onSensorChanged(event: SensorEvent) {
        val currentTime = System.currentTimeMillis()
        val diffrenceTime = currentTime - lastUpdateTime
        // Dropped samples leave lastX/Y/Z unchanged, so the next delta spans the whole gap.
        if (diffrenceTime < UPTATE_INTERVAL_TIME) {
            return
        }
        // Ignore further shakes for 2 seconds after one was reported
        if (currentTime - lastShakeTime < 2000) {
            return
        }
        lastUpdateTime = currentTime
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        val deltaX = x - lastX
        val deltaY = y - lastY
        val deltaZ = z - lastZ
        this.lastX = x
        this.lastY = y
        this.lastZ = z

        // Magnitude of the change per millisecond, times 10000, truncated toward zero.
        val speed = (Math.sqrt(
            (deltaX * deltaX + deltaY * deltaY
                    + deltaZ * deltaZ).toDouble()
        ) / diffrenceTime * 10000).toInt()
        if (speed >= SPEED_SHRESHOLD) {
            lastShakeTime = System.currentTimeMillis()
            onShakeListener!!.onShake()
        }

    }

    private var onShakeListener: OnShakeListenerCallBack? = null

    interface OnShakeListenerCallBack {
        fun onShake()
    }

    fun setOnShakeListener(listener: OnShakeListenerCallBack?) {
        this.onShakeListener = listener
    }


}
