// Stand-in for the RxHttp library (not served here): callback type of RxHttpPlugins.setOnParamAssembly.
package rxhttp.wrapper.callback;

public interface Consumer<T> {
    void accept(T t);
}
