// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the type of bar data sets.
package com.github.mikephil.charting.interfaces.datasets

interface IBarDataSet
