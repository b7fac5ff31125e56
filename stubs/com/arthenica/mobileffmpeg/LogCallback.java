// Stand-in for mobile-ffmpeg's log callback: told each output line of ffmpeg.
package com.arthenica.mobileffmpeg;

public interface LogCallback {
    void apply(LogMessage message);
}
