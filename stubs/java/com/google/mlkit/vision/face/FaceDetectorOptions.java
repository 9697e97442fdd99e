// Stand-in for ML Kit face detection (not served here): detector options.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {

    public static final int PERFORMANCE_MODE_FAST = 1;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;

    private final int performanceMode;
    /**
     * These three modes are kept, but no getter exposes them; in ML Kit they switch on landmarks,
     * smile and eye-open probabilities, and contours.
     */
    private final int landmarkMode;
    private final int classificationMode;
    private final int contourMode;

    private FaceDetectorOptions(Builder builder) {
        performanceMode = builder.performanceMode;
        landmarkMode = builder.landmarkMode;
        classificationMode = builder.classificationMode;
        contourMode = builder.contourMode;
    }

    int getPerformanceMode() {
        return performanceMode;
    }

    public static class Builder {

        private int performanceMode = PERFORMANCE_MODE_FAST;
        private int landmarkMode = 1;
        private int classificationMode = 1;
        private int contourMode = 1;

        public Builder setPerformanceMode(int performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        public Builder setLandmarkMode(int landmarkMode) {
            this.landmarkMode = landmarkMode;
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            this.classificationMode = classificationMode;
            return this;
        }

        public Builder setContourMode(int contourMode) {
            this.contourMode = contourMode;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(this);
        }
    }
}
