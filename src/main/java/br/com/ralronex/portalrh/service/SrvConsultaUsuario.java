/*
 * Service contract listing employee value objects, or employees and interns, matching a value
 * object used as the filter.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;

import java.util.List;

public interface SrvConsultaUsuario {

	List<RhFuncionarioVO> listarFuncionario(RhFuncionarioVO rhFuncionarioVO);
	List<RhFuncionarioVO> listarFuncionariosEstagiarios(RhFuncionarioVO rhFuncionarioVO);
}
