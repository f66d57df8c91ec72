package app.text

/**
 * A span range: start is the first character, end is one past the last. Callers write it as
 * Range(start, end) or IntRange(start, end), with the second number taken as the exclusive end.
 */
typealias Range = IntRange

/**
 * The exclusive end of a span range: the range's last number.
 */
val IntRange.end: Int
    get() = last
