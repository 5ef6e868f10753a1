/*
 * Command that fetches the benefit list for the logged-in employee in a given year and month
 * through the benefits service. Set the employee, exercicio and mes, call execute, then read
 * getListaBeneficios.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.command.CommandCarregarBeneficios;
import br.com.ralronex.portalrh.domain.vo.BeneficioVO;
import br.com.ralronex.portalrh.service.SrvCarregarListaBeneficiosDataSnap;

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;

import org.primefaces.shaded.json.JSONException;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarBeneficios")
public class CommandCarregarBeneficiosImpl extends EloLogger implements CommandCarregarBeneficios {

	@Resource
	private SrvCarregarListaBeneficiosDataSnap srvCarregarListaBeneficios;
	private RhFuncionarioWebEntity funcionarioLogado;
	private Long exercicio;
	private Long mes;
	private List<BeneficioVO> listaBeneficios;

	public void execute() throws BaseException {
		try {
			listaBeneficios = srvCarregarListaBeneficios.carregarListaBeneficios(funcionarioLogado, exercicio, mes);
		} catch (IOException | JSONException e) {
			logger.error("Erro ao carregar benefícios", e);
		}
	}

	@Override
	public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado) {
		this.funcionarioLogado = funcionarioLogado;

	}

	@Override
	public List<BeneficioVO> getListaBeneficios() {
		return listaBeneficios;
	}

	@Override
	public void setExercicio(Long exercicio) {
		this.exercicio = exercicio;

	}

	@Override
	public void setMes(Long mes) {
		this.mes = mes;

	}

}
