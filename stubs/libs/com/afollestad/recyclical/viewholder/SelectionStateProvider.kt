// Stand-in for recyclical (com.afollestad:recyclical): the receiver of click callbacks; the
// callers use none of its members.
package com.afollestad.recyclical.viewholder

interface SelectionStateProvider<IT>
