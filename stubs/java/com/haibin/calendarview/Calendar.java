// Stand-in for haibin CalendarView's Calendar (com.haibin:calendarview), which no registry here
// serves: one day of the calendar (year, month 1-12, day) and how it shows in the month drawn,
// with the members the app calls.
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable, Comparable<Calendar> {
    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;

    public Calendar() {}

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        java.util.Calendar now = java.util.Calendar.getInstance();
        this.currentDay = year == now.get(java.util.Calendar.YEAR)
                && month == now.get(java.util.Calendar.MONTH) + 1
                && day == now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public int getDay() { return day; }

    public void setDay(int day) { this.day = day; }

    public boolean isCurrentMonth() { return currentMonth; }

    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }

    public boolean isCurrentDay() { return currentDay; }

    public void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }

    /** Midnight of this day in the default time zone, as the library gives it. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    public boolean isAvailable() {
        return year > 0 && month > 0 && day > 0;
    }

    /** Days from other to this (negative when this is earlier). */
    public int differ(Calendar other) {
        if (other == null) return Integer.MIN_VALUE;
        return (int) Math.round((getTimeInMillis() - other.getTimeInMillis()) / 86_400_000d);
    }

    static Calendar of(int year, int month, int day) {
        return new Calendar(year, month, day);
    }

    @Override
    public int compareTo(Calendar other) {
        if (other == null) return 1;
        return Integer.compare(year * 10000 + month * 100 + day,
                other.year * 10000 + other.month * 100 + other.day);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) return false;
        Calendar c = (Calendar) o;
        return c.year == year && c.month == month && c.day == day;
    }

    @Override
    public int hashCode() {
        return year * 10000 + month * 100 + day;
    }

    /** As the library: yyyyMMdd digits ("00000" for an empty calendar). */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + "" + (day < 10 ? "0" + day : day);
    }
}
