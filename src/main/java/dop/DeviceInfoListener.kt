/*
 * Callback that receives device info, which may be delivered as null.
 */
package dop

interface DeviceInfoListener {
    fun onDeviceInfo(deviceInfo: DeviceInfo?)
}
