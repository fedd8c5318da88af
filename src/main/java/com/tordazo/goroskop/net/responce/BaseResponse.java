/*
 * Response base type with no fields or behaviour.
 */
package com.tordazo.goroskop.net.responce;

public class BaseResponse {
}
