// Stand-in for DSBridge's CompletionHandler (wendu.dsbridge): a bridge method hands its answer to
// the page through complete(); setProgressData() sends a value and keeps the callback for later.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void setProgressData(T value);
}
