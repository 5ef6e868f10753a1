/*
 * Creates and saves a login account for a person, with access to two screen selectors within one
 * entity. Callers set the person, the entity and both selectors through the setters, then call
 * execute. execute builds the user with its login, password and two selector links, saves it, and
 * keeps the saved instance for getUsuario. The prototype scope gives each lookup its own instance,
 * so these per-call fields are not shared between requests.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandCriaUsuarioAlvara;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.domain.aise.SeletorEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioSeletorEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioSeletorPK;
import br.com.ralronex.tributacao.repository.aise.RepositoryUsuario;
import br.com.ralronex.util.string.EloHashUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCriaUsuarioAlvara")
public class CommandCriaUsuarioAlvaraImpl implements CommandCriaUsuarioAlvara {	
	
	private SeletorEntity seletorSolicitacao;
	private SeletorEntity seletorAcompanhamento;
	private PessoaEntity pessoa;
	
	/**
	 * User level assigned to every account this command creates.
	 */
	private static final long NIVELUSUARIO = 1L;
	/**
	 * Maximum login length; longer space-stripped names are cut to this many characters.
	 */
	private static final long QTDECARACTERLOGIN = 14L;
	private EntidadeEntity entidade;
	
	/**
	 * Null until execute succeeds; afterwards it holds the repository's returned instance, not the
	 * local object built in execute.
	 */
	private UsuarioEntity usuario;
	@Resource
	private RepositoryUsuario repositoryUsuario;

	@Override
	public void execute() throws BaseException {
		// This local shadows the field of the same name; the field is assigned only from the
		// repository's return value at the end.
		UsuarioEntity usuario = new UsuarioEntity();
		
		usuario.setPessoa(pessoa);
		usuario.setNivelUsuario(NIVELUSUARIO);
		usuario.setAtivo("S");
		
		// login is the person's name without spaces, truncated when too long
		String nome_replace = usuario.getPessoa().getNome().replace(" ", "").trim();
		char[] nomes = nome_replace.toCharArray();
		// Example: "Maria da Silva Souza" becomes "MariadaSilvaSouza", 17 characters, which is
		// above 14, so the loop keeps "MariadaSilvaSo". A name of 14 or fewer characters is used
		// whole. The password below is built from the full stripped name, not from this truncated
		// login.
		if(nomes.length > QTDECARACTERLOGIN){
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < QTDECARACTERLOGIN; i++) {
				builder.append(nomes[i]);
			}

			usuario.setUsuario(builder.toString());
		}else{
			usuario.setUsuario(nome_replace);
		}
		
		// initial password: MD5 of the document number followed by the lower-case name
		usuario.setSenha(EloHashUtils.hashMD5(String.format("%s%s", pessoa.getCnpjCpf(),nome_replace.toLowerCase())).toUpperCase());
		
		// Two links are built, one per selector. They differ only in the selector: both use the
		// same entity and the new user in their key, and every permission flag is "N".
		List<UsuarioSeletorEntity> listaUsuarioSeletores = new ArrayList<UsuarioSeletorEntity>();
		UsuarioSeletorEntity usuarioSeletor = new UsuarioSeletorEntity();
		
		usuarioSeletor.setInserir("N");
		usuarioSeletor.setAlterar("N");
		usuarioSeletor.setExcluir("N");
		usuarioSeletor.setFavorito("N");
		usuarioSeletor.setFuncaoEspecial("N");
		
		UsuarioSeletorPK usuarioSeletorPK = new UsuarioSeletorPK();
		usuarioSeletorPK.setEntidade(entidade);
		usuarioSeletorPK.setSeletor(seletorSolicitacao);
		usuarioSeletorPK.setUsuario(usuario);
		
		usuarioSeletor.setId(usuarioSeletorPK);
		listaUsuarioSeletores.add(usuarioSeletor);
		
		UsuarioSeletorEntity usuarioSeletorAcom = new UsuarioSeletorEntity();
		
		usuarioSeletorAcom.setInserir("N");
		usuarioSeletorAcom.setAlterar("N");
		usuarioSeletorAcom.setExcluir("N");
		usuarioSeletorAcom.setFavorito("N");
		usuarioSeletorAcom.setFuncaoEspecial("N");
		
		UsuarioSeletorPK usuarioSeletorAcomPK = new UsuarioSeletorPK();
		usuarioSeletorAcomPK.setEntidade(entidade);
		usuarioSeletorAcomPK.setSeletor(seletorAcompanhamento);
		usuarioSeletorAcomPK.setUsuario(usuario);
		
		usuarioSeletorAcom.setId(usuarioSeletorAcomPK);
		listaUsuarioSeletores.add(usuarioSeletorAcom);
		
		// The list is attached before saveOrUpdate, so the links reach the repository as part of
		// the user.
		usuario.setUsuarioSeletores(listaUsuarioSeletores);
		
		this.usuario = repositoryUsuario.saveOrUpdate(usuario);
		
	}

	/**
	 * Becomes the selector of the first link built in execute.
	 */
	@Override
	public void setSeletorTelaSolicitacaoAlvara(SeletorEntity seletorSolicitacao) {
		this.seletorSolicitacao = seletorSolicitacao;

	}

	/**
	 * Becomes the selector of the second link built in execute.
	 */
	@Override
	public void setSeletorTelaAcompanhamento(SeletorEntity seletorAcompanhamento) {
		this.seletorAcompanhamento = seletorAcompanhamento;
		
	}

	/**
	 * Must be set before execute, because its name and document number produce the login and the
	 * password.
	 */
	@Override
	public void setPessoa(PessoaEntity pessoa) {
		this.pessoa = pessoa;
		
	}
	
	@Override
	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
		
	}
	
	/**
	 * Returns null if execute has not run or did not complete.
	 */
	@Override
	public UsuarioEntity getUsuario(){
		return this.usuario;
	}

}
