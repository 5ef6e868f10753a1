/*
 * Lists employees for user queries, optionally filtered by an RhFuncionarioVO. The second method
 * appends interns (estagiários) after the employees into one new list. An SQLException while
 * loading that combined list is logged, and the list returned is then empty.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;
import br.com.ralronex.portalrh.service.SrvConsultaUsuario;

import com.google.common.collect.Lists;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

@EloService("srvConsultaUsuario")
public class SrvConsultaUsuarioImpl extends EloLogger implements SrvConsultaUsuario {

  @Resource
  private RepositoryRhLotacao repositoryLotacao;

  @Resource
  private RepositoryRhFuncionario repositoryFuncionario;

  @Override
  public List<RhFuncionarioVO> listarFuncionario(RhFuncionarioVO filtro) {
    // The initial empty list is replaced in both branches by the repository's result.
    List<RhFuncionarioVO> listaFuncionarios = new ArrayList<>();
    if (Objects.isNull(filtro)) {
      listaFuncionarios = repositoryFuncionario.carregarFuncionarios();
    } else {
      listaFuncionarios = repositoryFuncionario.carregarFuncionarios(filtro);
    }
    return listaFuncionarios;
  }

  @Override
  public List<RhFuncionarioVO> listarFuncionariosEstagiarios(RhFuncionarioVO filtro) {
    // If either query throws, the assignment below never happens, so the method returns this empty
    // list.
    List<RhFuncionarioVO> lista = Lists.newArrayList();
    try {
      if (Objects.isNull(filtro)) {
        // Employees come first and interns after them. The filter is passed to carregarEstagiarios
        // even when it is null.
        lista = concatenarListas(repositoryFuncionario.carregarFuncionarios(),
            repositoryFuncionario.carregarEstagiarios(filtro));
      } else {
        lista = concatenarListas(repositoryFuncionario.carregarFuncionarios(filtro),
            repositoryFuncionario.carregarEstagiarios(filtro));
      }
    } catch (SQLException e) {
      logger.error("Erro ao buscar funcionários e estagiários.", e);
    }
    return lista;
  }

  /**
   * Builds a fresh list and skips either input when it is null, so the result is never null.
   */
  private List<RhFuncionarioVO> concatenarListas(List<RhFuncionarioVO> funcionarios,
      List<RhFuncionarioVO> estagiarios) {
    List<RhFuncionarioVO> lista = Lists.newArrayList();
    if (Objects.nonNull(funcionarios)) {
      lista.addAll(funcionarios);
    }
    if (Objects.nonNull(estagiarios)) {
      lista.addAll(estagiarios);
    }
    return lista;
  }

}
