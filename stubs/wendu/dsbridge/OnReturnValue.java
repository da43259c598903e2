// Stand-in for DSBridge's OnReturnValue (wendu.dsbridge): receives what a page handler called
// with DWebView.callHandler returns.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
