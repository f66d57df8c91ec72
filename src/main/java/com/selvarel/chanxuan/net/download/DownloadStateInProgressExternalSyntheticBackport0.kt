package com.selvarel.chanxuan.net.download
