package br.com.nornetro.entity.servicereceipt

class ServiceReceiptsDetailResponse
