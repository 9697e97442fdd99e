// Stand-in for the RxHttp library (not served here): a parser that carries the result's type arguments.
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeParser<T> implements Parser<T> {

    protected final Type[] types;

    /** 类型取自子类声明的泛型参数，如 class A extends TypeParser&lt;Foo&gt; */
    public TypeParser() {
        Type superType = getClass().getGenericSuperclass();
        types = superType instanceof ParameterizedType
                ? ((ParameterizedType) superType).getActualTypeArguments() : new Type[0];
    }

    protected TypeParser(Type... types) {
        this.types = types;
    }
}
