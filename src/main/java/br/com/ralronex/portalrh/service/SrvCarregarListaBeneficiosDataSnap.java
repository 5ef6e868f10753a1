/*
 * Serializable service contract returning benefits for a web user in a given exercise and month,
 * with base-layer, I/O and JSON failures passed to the caller.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.domain.vo.BeneficioVO;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.primefaces.shaded.json.JSONException;

public interface SrvCarregarListaBeneficiosDataSnap extends Serializable {

	List<BeneficioVO> carregarListaBeneficios(RhFuncionarioWebEntity funcionario, Long exercicio, Long mes) throws BaseException, IOException, JSONException;

}
