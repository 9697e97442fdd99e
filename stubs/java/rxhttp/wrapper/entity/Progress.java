// Stand-in for the RxHttp library (not served here): upload/download progress with speed.
package rxhttp.wrapper.entity;

public class Progress<T> {

    private final long currentSize;
    private final long totalSize;
    private final long speed;

    public Progress(long currentSize, long totalSize, long speed) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.speed = speed;
    }

    /** 百分比 0-100，总大小未知时为 0 */
    public int getProgress() {
        return totalSize > 0 ? (int) (currentSize * 100 / totalSize) : 0;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    /** 字节/秒 */
    public long getSpeed() {
        return speed;
    }

    /** 剩余秒数，无法估算时为 -1 */
    public long calculateRemainingTime() {
        if (totalSize <= 0 || speed <= 0) {
            return -1;
        }
        return (totalSize - currentSize) / speed;
    }

    @Override
    public String toString() {
        return "Progress{" + currentSize + "/" + totalSize + ", " + getProgress() + "%, " + speed + "B/s}";
    }
}
