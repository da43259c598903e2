// Stand-in for DSBridge's CompletionHandler (wendu.dsbridge): a bridge method hands its answer to
// the page through complete().
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
