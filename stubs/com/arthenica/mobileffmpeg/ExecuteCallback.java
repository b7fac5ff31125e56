// Stand-in for mobile-ffmpeg's execute callback: told the return code of a run.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
