package com.dorlarex.lfy.app.utils.gps
