/*
 * Command that loads active cities for a state code, narrowed by a description, from the city
 * repository. Set uf and descricao, then call execute, and note that getCidades returns null
 * before that.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarCidades;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.repository.RepositoryCidade;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarCidades")
public class CommandCarregarCidadesImpl implements CommandCarregarCidades {

	@Resource
	private RepositoryCidade repositoryCidade;
	private List<CidadeEntity> cidades;
	private String descricao;
	private String uf;
	
	public void execute() throws BaseException {
		// The argument order is uf first, then descricao, which differs from the order the setters
		// are declared in. Swapping the two arguments would search with the description as the
		// state.
		this.cidades = repositoryCidade.buscarCidadesAtivasPorUf(this.uf, this.descricao);
	}

	@Override
	public void setUf(String uf) {
		this.uf = uf;
		
	}

	@Override
	public void setDescricao(String descricao) {
		this.descricao = descricao;
		
	}

	@Override
	public List<CidadeEntity> getCidades() {
		return this.cidades;
	}

}
