/*
 * Empty class with no fields or methods.
 */
package com.dramevo.aiguidefrontend.gps;

public class GPSLocationManager {
}
