// Stand-in for Registrate's NonNullConsumer: a Consumer.
package com.tterrag.registrate.util.nullness;

import java.util.function.*;

public interface NonNullConsumer<T> extends Consumer<T> {}
